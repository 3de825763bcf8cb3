/*
 * Submits a withdrawal request as a JSON POST and reports the outcome to the given WalletViewModel
 * through two separate fields, so observers must watch both. The class is itself a suspend lambda
 * over CoroutineScope, so the view model can run it as a coroutine body, but the scope argument is
 * never used.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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
        // The code value fills the {code} path segment, and the other nine constructor values go
        // into the JSON body under matching keys.
        val request = RxHttp.postJson("/wallet/withdraw/save/{code}")
                .addPath("code", code)
                .add("cardNo", cardNo)
                .add("withdrawAmount", withdrawAmount)
                .add("depositAddress", depositAddress)
                .add("depositBank", depositBank)
                .add("depositCode", depositCode)
                .add("deptId", deptId)
                .add("merchantName", merchantName)
                .add("paymentCompanyId", paymentCompanyId)
                .add("paymentCompanyName", paymentCompanyName).toParser(WalletViewModelSaveWithDrawInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            // await suspends until the response arrives; request failures surface here as
            // exceptions and go to onFailure.
            request.await()
        }.onSuccess {
            // The result is published only after pausing for viewModel.delay.
            delay(viewModel.delay)
            viewModel.saveWithdraw.value = it
        }.onFailure {
            viewModel.saveWithdrawErr.value = it.getErrorMsg()
        }
    }
}
