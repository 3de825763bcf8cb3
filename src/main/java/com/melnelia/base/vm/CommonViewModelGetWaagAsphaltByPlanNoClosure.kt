/*
 * Fetches the waag_asphalt info for one dispatch id and posts the outcome to CommonViewModel,
 * either the parsed bean to waagAsphaltBeanSuc or an error message to waagAsphaltBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetWaagAsphaltByPlanNoClosure(
    private val dispatchId: String,
    private val model: CommonViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // addPath fills the {dispatchId} placeholder, so an id of 42 yields
        // /plan/waag_asphalt/info/42.
        val request = RxHttp
            .get("/plan/waag_asphalt/info/{dispatchId}")
            .addPath("dispatchId", dispatchId)

        val call = request.toParser(CommonViewModelGetWaagAsphaltByPlanNoInvokeSuspendInlinedToResponseClosure1x1())

        // Any exception from awaiting becomes a failed Result, so exactly one handler below runs.
        val result = kotlin.runCatching {
            call.await()
        }

        result.onSuccess { bean ->
            model.waagAsphaltBeanSuc.value = bean
        }

        result.onFailure { exception ->
            model.waagAsphaltBeanErr.value = exception.getErrorMsg()
        }
    }

}
