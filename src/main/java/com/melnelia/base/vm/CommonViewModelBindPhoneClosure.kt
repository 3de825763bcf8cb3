package com.melnelia.base.vm

import com.melnelia.base.net.getErrorCode
import com.melnelia.base.net.getErrorMsg
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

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
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        runCatching {
            val request = b_2.b0("/admin/social/bind/phone/{type}/{identify}/{code}").t("type", "SMS")
                .t("identify", "SMS@$phone").t("code", code)
            cd.b_2.n(request, object : SimpleParser<Any>() {}).d()
        }.onSuccess {
            viewModel.updatePhoneSuc.value = true
        }.onFailure {
            if (it.getErrorCode() == "424"){
                viewModel.updatePhoneLogin.value = it.getErrorMsg()
            }else{
                viewModel.updatePhoneErr.value = it.getErrorMsg()
            }
        }
    }
}
