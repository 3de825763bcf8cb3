package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 忘记密码：短信验证后为该手机号重设密码。 */
internal class CommonViewModelResetPasswordClosure(
    private val phone: String,
    private val password: String,
    private val confirm: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/admin/portal/reset/password")
            .add("phone", phone).add("password", password).add("confirm", confirm)
            .toParser(CommonViewModelResetPasswordInvokeSuspendInlinedToClassClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.updatePasswordSuc.value = true }
            .onFailure { model.updatePasswordErr.value = it.getErrorMsg() }
    }
}
