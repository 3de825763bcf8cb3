package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.net.ResponseParser
import d.b_2
import w9.u0_2

/**
 * 绑定微信/qq
 *
 * @param type 要绑定的客户端类型
 * @param identify type如果微信:openid  type如果qq: access_token
 */
internal class CommonViewModelBindThirdClosure(
    private val type: String,
    private val identify: String,
    private val viewModel: CommonViewModel
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        runCatching {
            val request = b_2.b0("/admin/social/bind/{type}/{identify}").t("type", type)
                .t("identify", identify)
            cd.b_2.n(request, object : ResponseParser<Any>() {}).d()
        }.onSuccess {
            viewModel.bindSuc.value = true
        }.onFailure {
            viewModel.bindErr.value = it.getErrorMsg()
        }
    }
}
