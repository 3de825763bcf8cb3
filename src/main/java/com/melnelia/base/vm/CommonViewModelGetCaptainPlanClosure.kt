/*
 * Requests one page of /plan/captain/user/page filtered by dispatchStatus, as a suspend function
 * object run with a CoroutineScope it never uses, and writes either the parsed result or an error
 * message into viewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetCaptainPlanClosure(
    val dispatchStatus: String,
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/captain/user/page")
            .add("dispatchStatus", dispatchStatus)
            .add("current", page)
            .add("size", size).toParser(CommonViewModelGetCaptainPlanInvokeSuspendInlinedToResponseClosure1x1())

        // Only one of the two viewModel values changes per call.
        runCatching { request.await() }
            .onSuccess { planBean -> viewModel.planDispatchBeanList.value = planBean }
            .onFailure { e -> viewModel.planDispatchBeanListErr.value = e.getErrorMsg() }
    }
}
