/*
 * Fetches one page of sale orders awaiting settlement through a filtered GET request and stores
 * the parsed page or the error message on the view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads one page of sale orders to settle, filtered by department, merchant, project and paying company. */
internal class CommonViewModelGetSaleSettleOrderPageClosure(
    private val deptId: String,
    private val merchantName: String,
    private val projectId: String,
    private val projectName: String,
    private val paymentCompanyId: String,
    private val paymentCompanyName: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The six filters and the paging values are sent as query parameters on every call;
        // current is the page number and size the page length.
        val request = RxHttp.get("/order/sale/v2/settle/page")
            .add("deptId", deptId)
            .add("merchantName", merchantName)
            .add("projectId", projectId)
            .add("projectName", projectName)
            .add("paymentCompanyId", paymentCompanyId)
            .add("paymentCompanyName", paymentCompanyName)
            .add("current", page)
            .add("size", size)
        // OrderListResponse makes await yield a PageBean of OrderDetailBean.
        val response = request.toParser(OrderListResponse())
        val result = runCatching {
            response.await()
        }
        // Only one branch runs: on failure orderList is left unchanged, so observers keep the
        // previous page and see the message through orderListErr.
        result.onSuccess { model.orderList.value = it }
        result.onFailure { model.orderListErr.value = it.getErrorMsg() }
    }
}
