/*
 * Loads the settlement relations for a settlement id, then fetches the order behind each relation
 * one at a time and publishes the collected orders to orderDetailBeans. Each relation's discount
 * amount is copied onto its order as settleDiscount. Only a failure of the relation request
 * reaches orderDetailBeansErr, while failed order lookups just shorten the list.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.SettleRelationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * These parser types fix ResponseParser's generic result to a relation list and to a single order,
 * for the two kinds of request below.
 */
class ListResponseParser : ResponseParser<List<SettleRelationBean>>()

class SingleResponseParser : ResponseParser<OrderDetailBean>()

class WalletViewModelGetSettleRelationClosure(
    private val settleId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = RxHttp.get("/wallet/settle_relation/settle/{settleId}")
            .addPath("settleId", settleId)

        val result = runCatching {
            params.toParser(ListResponseParser())
                .await()
        }
        result.onSuccess { list ->
            val orders = mutableListOf<OrderDetailBean>()
            val iterator = list.iterator()
            // Requests run one after another, so three relations mean three awaited order calls
            // after the first request; if the second fails, the posted list holds two orders in
            // relation order.
            while (iterator.hasNext()) {
                val item = iterator.next()
                val orderParams = RxHttp.get("/order/order/id/{orderId}")
                    .addPath("orderId", item.targetId)
                // A failed order lookup yields null and the order is skipped
                orderParams.toParser(SingleResponseParser()).tryAwait() {
                }
                    ?.let { order ->
                        order.settleDiscount = item.discountAmount
                        orders.add(order)
                    }
            }
            viewModel.orderDetailBeans.value = orders
        }
        result.onFailure { error ->
            viewModel.orderDetailBeansErr.value = error.getErrorMsg()
        }
    }
}
