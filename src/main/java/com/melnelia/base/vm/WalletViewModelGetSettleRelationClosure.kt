package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.SettleRelationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope

class ListResponseParser : ResponseParser<List<SettleRelationBean>>()

class SingleResponseParser : ResponseParser<OrderDetailBean>()

class WalletViewModelGetSettleRelationClosure(
    private val settleId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = d.b_2.K("/wallet/settle_relation/settle/{settleId}")
            .t("settleId", settleId)

        val result = runCatching {
            cd.b_2.n(params, ListResponseParser())
                .d()
        }
        result.onSuccess { list ->
            val orders = mutableListOf<OrderDetailBean>()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val orderParams = d.b_2.K("/order/order/id/{orderId}")
                    .t("orderId", item.targetId)
                // A failed order lookup yields null and the order is skipped
                cd.a_2.f0(cd.b_2.n(orderParams, SingleResponseParser())) {
                }
                    ?.let { order ->
                        order.settleDiscount = item.discountAmount
                        orders.add(order)
                    }
            }
            viewModel.orderDetailBeans.value = orders
        }
        result.onFailure { error ->
            viewModel.orderDetailBeansErr.value = getErrorMsg(error)
        }
    }
}
