package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 校验发到手机号的短信验证码。 */
internal class CommonViewModelValidPhoneCodeClosure(
    private val phone: String,
    private val code: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.get("/admin/portal/valid/code").add("phone", phone).add("code", code)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.validCodeSuc.value = true
        }.onFailure {
            model.validCodeErr.value = it.getErrorMsg()
        }
    }
}
