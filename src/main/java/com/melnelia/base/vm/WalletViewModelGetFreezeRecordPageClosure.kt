package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.entity.FreezeBalanceBean
import com.melnelia.base.entity.FreezeBalanceRecordBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.util.ext.toMoney
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 冻结明细记录
 */
internal class WalletViewModelGetFreezeRecordPageClosure(
    private val balanceId: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            runCatching {
                RxHttp.get("/wallet/balance_freeze/balance/{balanceId}")
                    .addPath("balanceId", balanceId)
                    .add("current", page)
                    .add("size", size)
                    .toParser(object : ResponseParser<PageBean<FreezeBalanceBean>>() {})
                    .await()
            }.onSuccess { record ->
                val freezeBalanceRecord = PageBean<FreezeBalanceRecordBean>(
                    current = record.current,
                    pages = record.pages,
                    records = mutableListOf(),
                    size = record.size,
                    total = record.total
                )
                val remittanceList = mutableListOf<FreezeBalanceRecordBean>()
                record.records.forEach { freezeBean ->
                    if (freezeBean.targetType == "0") {
                        // 订单详情，请求失败时为 null
                        val orderDetailBean = RxHttp.get("/order/order/id/{orderId}")
                            .addPath("orderId", freezeBean.targetId)
                            .toParser(object : ResponseParser<OrderDetailBean>() {})
                            .tryAwait { }
                        if (orderDetailBean != null) {
                            val op = BalanceTypeOp.typeOf(freezeBean.freezeType)
                            orderDetailBean.freezeTip = when (op) {
                                BalanceTypeOp.CASH -> "冻结${op.des}：￥${freezeBean.freezeCashBalance.toMoney()}"
                                BalanceTypeOp.CREDIT_LINE -> "冻结${op.des}：￥${freezeBean.freezeCreditBalance.toMoney()}"
                                BalanceTypeOp.CASH_CREDIT_LINE -> "冻结${BalanceTypeOp.CASH.des}：￥${freezeBean.freezeCashBalance.toMoney()} 冻结${BalanceTypeOp.CREDIT_LINE.des}：￥${freezeBean.freezeCreditBalance.toMoney()}"
                                else -> ""
                            }
                            remittanceList.add(
                                FreezeBalanceRecordBean(
                                    freezeBean.targetType, orderDetailBean, null
                                )
                            )
                        }

                    } else if (freezeBean.targetType == "1") {
                        // 提现详情，请求失败时为 null
                        val applyTransferRecordBean = RxHttp.get("/wallet/withdraw/get/{withdrawId}")
                            .addPath("withdrawId", freezeBean.targetId)
                            .toParser(object : ResponseParser<ApplyTransferRecordBean>() {})
                            .tryAwait { }
                        if (applyTransferRecordBean != null) {
                            val op = BalanceTypeOp.typeOf(freezeBean.freezeType)
                            applyTransferRecordBean.freezeTip = when (op) {
                                BalanceTypeOp.CASH -> "冻结${op.des}：￥${freezeBean.freezeCashBalance.toMoney()}"
                                BalanceTypeOp.CREDIT_LINE -> "冻结${op.des}：￥${freezeBean.freezeCreditBalance.toMoney()}"
                                BalanceTypeOp.CASH_CREDIT_LINE -> "冻结${BalanceTypeOp.CASH.des}：￥${freezeBean.freezeCashBalance.toMoney()} 冻结${BalanceTypeOp.CREDIT_LINE.des}：￥${freezeBean.freezeCreditBalance.toMoney()}"
                                else -> ""
                            }
                            remittanceList.add(
                                FreezeBalanceRecordBean(
                                    freezeBean.targetType,
                                    null,
                                    applyTransferRecordBean
                                )
                            )
                        }
                    }
                }
                freezeBalanceRecord.records = remittanceList
                freezeBalanceRecordBean.value = freezeBalanceRecord
            }.onFailure { e ->
                freezeBalanceRecordBeanErr.value = e.getErrorMsg()
            }
        }
    }
}
