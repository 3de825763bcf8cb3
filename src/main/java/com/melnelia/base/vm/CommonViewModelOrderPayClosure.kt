/*
 * Sends a JSON POST to pay the order named by orderNo and reports the result through three
 * viewModel fields. Success sets orderPaySuc, error code 409 goes to orderPayInBalance, and any
 * other error goes to orderPayErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorCode
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelOrderPayClosure(
    private val orderNo: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addPath fills the {orderNo} segment. The body is read as Any, so only whether the call
        // succeeds matters.
        val request = RxHttp.postJson("/order/user/pay/{orderNo}")
            .addPath("orderNo", orderNo)
            .toClass<Any>()
        runCatching {
            request.await()
        }.onSuccess {
            viewModel.orderPaySuc.value = true
        }.onFailure {
            val errorCode = it.getErrorCode()
            // The code is compared as the string "409". For example, a "500" error goes to
            // orderPayErr.
            if (errorCode == "409") {
                viewModel.orderPayInBalance.value = it.getErrorMsg()
            } else {
                viewModel.orderPayErr.value = it.getErrorMsg()
            }
        }
    }
}
