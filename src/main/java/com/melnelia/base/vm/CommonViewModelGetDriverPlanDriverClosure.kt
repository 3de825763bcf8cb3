package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetDriverPlanDriverClosure(
    val driverStatus: String,
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        b_2
            .K("/plan/driver/user/page")
            .G0("driverStatus", driverStatus)
            .G0("current", page)
            .G0("size", size)
            .n(CommonViewModelGetDriverPlanDriverInvokeSuspendInlinedToResponseClosure1x1())
            .runCatching {
                d()
            }.onSuccess {
                viewModel.planDriverBeanList.value = it
            }.onFailure {
                viewModel.planDriverBeanListErr.value = it.getErrorMsg()
            }
    }
}
