/*
 * Requests one page of the user's invoices and stores the parsed PageBean of PostApplyBean in
 * postApplyBeanList, or a failure's message in postApplyBeanListErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetOrderInvoiceClosure(
    private val page: Int,
    private val size: Int,
    private val viewModel: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page argument is sent as the query parameter current and size as size, so a call
        // with page 2 and size 10 requests current=2&size=10.
        val await = RxHttp.get("/order/invoice/user/page")
                .add(
                    "current",
                    page
                ).add("size", size).toParser(object : ResponseParser<PageBean<PostApplyBean>>() {})
        kotlin.runCatching {
            await.await()
        }.onSuccess {
            viewModel.postApplyBeanList.setValue(it)
        }.onFailure {
            viewModel.postApplyBeanListErr.setValue(it.getErrorMsg())
        }
    }
}
