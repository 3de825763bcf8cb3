package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.errorMsg
import d.b_2
import w9.u0_2

internal class CommonViewModelDelOrderProjectClosure(
    private val projectId: String,
    private val viewModel: CommonViewModel
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        b_2.B("/order/project/del/{projectId}")
            .t("projectId", projectId)
            .n(CommonViewModelDelOrderProjectInvokeSuspendInlinedToClassClosure1x1())
            .runCatching {
                d()
            }.onSuccess {
                viewModel.delOrderProject.value = true
            }.onFailure {
                viewModel.delOrderProjectErr.value = it.errorMsg
            }
    }
}
