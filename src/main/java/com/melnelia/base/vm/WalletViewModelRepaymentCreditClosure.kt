/*
 * Posts a repayment for one credit id and reports the outcome to the view model. The reply is read
 * as a raw string and decoded afterwards, so a server reply with an error code still lands in
 * onSuccess and has to be sorted there.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class WalletViewModelRepaymentCreditClosure(
    private val creditId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val creditJsonParser = object : SimpleParser<String>() {}
        val request = RxHttp.postJson("/wallet/credit/repayment/{creditId}")
            .addPath("creditId", creditId)

        val httpCall = request.toParser(creditJsonParser)

        runCatching { httpCall.await() }
            .onSuccess {
                val baseResponse = GsonUtil.GsonToBean(it, BaseResponse::class.java)
                // Only code 200 counts as success; any other code publishes msg, or an empty
                // string when msg is null.
                if (baseResponse.code == 200)
                    viewModel.repaymentCreditSuc.value = true
                else viewModel.repaymentCreditErr.value = baseResponse.msg ?: ""
            }.onFailure {
                viewModel.repaymentCreditErr.value = it.getErrorMsg()
            }
    }
}
