package com.melnelia.base.vm

import call.toParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import request.HttpRequest

internal class CommonViewModelGetCaptainPlanClosure(
    val dispatchStatus: String,
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = HttpRequest.get("/plan/captain/user/page")
            .add("dispatchStatus", dispatchStatus)
            .add("current", page)
            .add("size", size).toParser(CommonViewModelGetCaptainPlanInvokeSuspendInlinedToResponseClosure1x1())

        runCatching { request.await() }
            .onSuccess { planBean -> viewModel.planDispatchBeanList.value = planBean }
            .onFailure { e -> viewModel.planDispatchBeanListErr.value = e.getErrorMsg() }
    }
}
