/*
 * Binds a phone number to the account by posting the phone and SMS verification code as path
 * segments, then reports to CommonViewModel: updatePhoneSuc on success, and on failure the error
 * message goes to updatePhoneLogin or updatePhoneErr depending on the error code.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorCode
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 绑定手机号
 *
 * @param phone 手机号
 * @param code 验证码
 */
internal class CommonViewModelBindPhoneClosure(
    private val phone: String,
    private val code: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val request = RxHttp.postJson("/admin/social/bind/phone/{type}/{identify}/{code}").addPath("type", "SMS")
                .addPath("identify", "SMS@$phone").addPath("code", code)
            request.toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            viewModel.updatePhoneSuc.value = true
        }.onFailure {
            // Only the exact code string "424" routes to updatePhoneLogin; any other value goes to
            // updatePhoneErr.
            if (it.getErrorCode() == "424"){
                viewModel.updatePhoneLogin.value = it.getErrorMsg()
            }else{
                viewModel.updatePhoneErr.value = it.getErrorMsg()
            }
        }
    }
}
