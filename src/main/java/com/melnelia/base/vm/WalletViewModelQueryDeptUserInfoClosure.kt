/*
 * Fetches one user's balance info by name with a GET request and parses it with
 * BalanceUserInfoParser. The result goes to balanceUserInfoSuc, and any network or parsing
 * exception goes to balanceUserInfoErr as a message. The scope argument is unused.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelQueryDeptUserInfoClosure(
    private val userName: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/wallet/balance_user/custom/{param}")
            .addPath("param", userName)

        val httpCall = request.toParser(
            BalanceUserInfoParser()
        )

        runCatching {
            httpCall.await()
        }.onSuccess {
            viewModel.balanceUserInfoSuc.value = it
        }.onFailure {
            viewModel.balanceUserInfoErr.value = it.getErrorMsg()
        }
    }
}
