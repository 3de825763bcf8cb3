package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

internal class CommonViewModelUpdateUserNameClosure(
    private val userName: String,
    private val model: CommonViewModel,
) : suspend (u0_2) -> Unit {
    override suspend fun invoke(scope: u0_2) {
        val request = b_2.f0("/admin/portal/username/{newUsername}").t("newUsername", userName)
        val resultFlow = cd.b_2.n(request, object : SimpleParser<Any>() {})
        runCatching { resultFlow.d() }
            .onSuccess {
                model.updateUserNameSuc.value = true
            }
            .onFailure {
                model.updateUserNameErr.value = it.getErrorMsg()
            }
    }
}
