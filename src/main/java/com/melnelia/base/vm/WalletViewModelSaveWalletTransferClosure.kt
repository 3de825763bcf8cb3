/*
 * Builds and posts a wallet transfer record, then passes the server's string reply or an error
 * message to the view model. Department, company, photo url and balance type are always sent. The
 * amount fields depend on the balance type: cash adds cashAmount, and credit line adds
 * creditAmount with repaymentTime.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.BalanceTypeOp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelSaveWalletTransferClosure(
    private val deptId: String,
    private val paymentCompanyId: String,
    private val url: String,
    private val balanceType: Int,
    private val cashAmount: String,
    private val creditAmount: String,
    private val repaymentTime: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request =
            RxHttp.postJson("/wallet/transfer_record/save")
                .add("deptId", deptId)
                .add("paymentCompanyId", paymentCompanyId)
                .add("transferPhoto", url)
                .add("balanceType", balanceType)

        // A type that matches neither CASH nor CREDIT_LINE adds no amount field.
        if (BalanceTypeOp.typeOf(balanceType) == BalanceTypeOp.CASH) request.add("cashAmount", cashAmount)
        else if (BalanceTypeOp.typeOf(balanceType) == BalanceTypeOp.CREDIT_LINE) {
            request.add("creditAmount", creditAmount)
                .add("repaymentTime", repaymentTime)
        }

        val httpCall = request.toParser(object : ResponseParser<String>() {})

        // The delay runs only in onSuccess, so failures are published at once and only successes
        // are held back.
        runCatching {
            httpCall.await()
        }.onSuccess { it ->
            // Wait for the view model's configured delay before publishing the result
            delay(viewModel.delay)
            viewModel.saveWalletTransfer.value = it
        }.onFailure {
            viewModel.saveWalletTransferErr.value = it.getErrorMsg()
        }
    }
}
