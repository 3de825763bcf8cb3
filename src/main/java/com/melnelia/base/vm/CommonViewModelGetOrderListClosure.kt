package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.CostPriceQueryOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 按角色、订单状态和成本价筛选分页获取订单。 */
internal class CommonViewModelGetOrderListClosure(
    private val orderRole: String,
    private val page: Int,
    private val size: Int,
    private val orderType: String,
    private val costPriceQuery: CostPriceQueryOp,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/order/page")
            .add("orderRole", orderRole)
            .add("orderType", orderType)
            .add("costPriceQuery", costPriceQuery.type)
            .add("current", page)
            .add("size", size)
            .toParser(OrderListResponse())
        runCatching { request.await() }
            .onSuccess { model.orderList.value = it }
            .onFailure { model.orderListErr.value = it.getErrorMsg() }
    }
}
