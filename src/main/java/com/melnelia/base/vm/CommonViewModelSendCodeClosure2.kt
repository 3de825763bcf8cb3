package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSendCodeClosure2(
    private val phone: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/msg/ali/social/{mobile}")
            .addPath("mobile", "SMS@$phone")
            .toParser(CommonViewModelSendCodeInvokeSuspendInlinedToClassClosure1x1())
        runCatching {
            request.await()
        }.onSuccess {
            viewModel.sendCodeSuc.value = true
        }.onFailure {
            viewModel.sendCodeErr.value = it.getErrorMsg()
        }
    }
}
