/*
 * Requests one page of user balance records with the given page and size, then stores the parsed
 * result in the WalletViewModel's balanceBeans holder, or the getErrorMsg text in balanceBeansErr.
 * The CoroutineScope argument is never used.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WalletViewModelGetUserBalancePageClosure(
    private val page: Int,
    private val size: Int,
    private val walletViewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val httpRequest = RxHttp.get("/wallet/balance_user/user/page")
            .add("current", page) //当前页
            .add("size", size) //每页显示条数

        val deferred = httpRequest.toParser(
            WalletViewModelGetUserBalancePageInvokeSuspendInlinedToResponseClosure1x1()
        )
        // runCatching captures any exception thrown by await, so invoke does not rethrow it and
        // exactly one of the two holders below is set.
        val result = runCatching { deferred.await() }
        result.onSuccess {
            walletViewModel.balanceBeans.value = it
        }
        result.onFailure {
            walletViewModel.balanceBeansErr.value = it.getErrorMsg()
        }
    }
}
