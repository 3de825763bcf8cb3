/*
 * Confirms one driver plan by sending a JSON PUT with planDriverId filled into the path, then
 * publishes either true or the error message on the model.
 */
package com.melnelia.base.vm


import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp



/** Confirms a driver's plan and reports the outcome through the view model. */
internal class CommonViewModelConfirmDriverPlanClosure(
    val planDriverId: String,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from the request or from parsing lands in onFailure instead of escaping
        // invoke.
        runCatching {
            RxHttp.putJson("/plan/driver/confirm/{planDriverId}").addPath("planDriverId",planDriverId)
                .toParser(ConfirmDriverPlanType())
                .await()
        }.onSuccess {
            model.confirmDriverPlanSuc.value = true
        }.onFailure {
            model.confirmDriverPlanErr.value = it.getErrorMsg()
        }
    }
}
