package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 短信验证后修改当前账号的密码。 */
internal class CommonViewModelUpdatePasswordClosure(
    private val password: String,
    private val confirm: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/admin/portal/update/password")
                .add("password", password).add("confirm", confirm)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.updatePasswordSuc.value = true
        }.onFailure {
            model.updatePasswordErr.value = it.getErrorMsg()
        }
    }
}
