package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 保存提现申请
 */
internal class WalletViewModelSaveWithDrawClosure(
    private val code: String,
    private val cardNo: String,
    private val withdrawAmount: String,
    private val depositAddress: String,
    private val depositBank: String,
    private val depositCode: String,
    private val deptId: String,
    private val merchantName: String,
    private val paymentCompanyId: String,
    private val paymentCompanyName: String,
    private val viewModel: WalletViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = cd.b_2.n(
            b_2.b0("/wallet/withdraw/save/{code}")
                .t("code", code)
                .H0("cardNo", cardNo)
                .H0("withdrawAmount", withdrawAmount)
                .H0("depositAddress", depositAddress)
                .H0("depositBank", depositBank)
                .H0("depositCode", depositCode)
                .H0("deptId", deptId)
                .H0("merchantName", merchantName)
                .H0("paymentCompanyId", paymentCompanyId)
                .H0("paymentCompanyName", paymentCompanyName),
            WalletViewModelSaveWithDrawInvokeSuspendInlinedToResponseClosure1x1()
        )
        runCatching {
            request.d()
        }.onSuccess {
            delay(viewModel.delay)
            viewModel.saveWithdraw.value = it
        }.onFailure {
            viewModel.saveWithdrawErr.value = getErrorMsg(it)
        }
    }
}
