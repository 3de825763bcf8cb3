package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 尚无密码的账号设置新密码。 */
internal class CommonViewModelSetPasswordClosure(
    private val password: String,
    private val confirm: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/admin/portal/set/password")
                .add("password", password).add("confirm", confirm)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.updatePasswordSuc.value = true
        }.onFailure {
            model.updatePasswordErr.value = it.getErrorMsg()
        }
    }
}
