/*
 * Fetches one plan dispatch by id and reports the outcome to the view model. A parsed bean goes to
 * planDispatchBean, and any thrown error is turned into a message in planDispatchBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 发令单详情。
 */
internal class CommonViewModelGetPlanDispatchDetailClosure(
    private val planDispatchId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // addPath fills the {planDispatchId} placeholder by name, so an id of "42" requests
        // /plan/dispatch/get/42 with no query parameters.
        val call = RxHttp.get("/plan/dispatch/get/{planDispatchId}")
                .addPath("planDispatchId", planDispatchId).toParser(CommonViewModelGetPlanDispatchDetailInvokeSuspendInlinedToResponseClosure1x1(), )
        val result = runCatching {
            call.await()
        }
        result.onSuccess { model.planDispatchBean.value = it }
            .onFailure { model.planDispatchBeanErr.value = it.getErrorMsg() }
    }
}
