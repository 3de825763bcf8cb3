package com.melnelia.base.vm

import com.melnelia.base.net.getErrorCode
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 修改登录手机号；HTTP 424 表示该号码已有账号，需要合并。 */
internal class CommonViewModelUpdatePhoneClosure(
    private val phone: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/admin/portal/phone/{phone}").addPath("phone", phone)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.updatePhoneSuc.value = true
        }.onFailure {
            if (it.getErrorCode() == "424") model.updatePhoneLogin.value = it.getErrorMsg()
            else model.updatePhoneErr.value = it.getErrorMsg()
        }
    }
}
