package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import d.b_2
import w9.u0_2

internal class CommonViewModelUpdateUserInfoClosure(
    private val key: String,
    private val value: Any?,
    private val model: CommonViewModel,
) : suspend (u0_2) -> Unit {
    override suspend fun invoke(scope: u0_2) {
        val request = b_2.f0("/admin/portal/update/info")
            .H0(key, value)
        val resultFlow = cd.b_2.n(request, CommonViewModelUpdateUserInfoInvokeSuspendInlinedToClassClosure1x1())
        runCatching { resultFlow.d() }
            .onSuccess {
                model.updateUserInfoSuc.value = true
            }
            .onFailure {
                model.updateUserInfoErr.value = it.getErrorMsg()
            }
    }
}
