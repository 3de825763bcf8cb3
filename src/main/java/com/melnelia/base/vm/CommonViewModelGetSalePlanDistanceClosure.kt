/*
 * Fetches a sale order's planned distance to a destination with a GET request and writes the
 * outcome onto the given CommonViewModel, setting either the success field or the error-message
 * field, never both.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads the planned distance of a sale order to a destination and publishes it on the view model. */
internal class CommonViewModelGetSalePlanDistanceClosure(
    private val orderNo: String,
    private val destination: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both path segments are filled by addPath, e.g. order A1 and destination B gives
        // /plan/sale/distance/A1/B.
        val request = RxHttp.get("/plan/sale/distance/{orderNo}/{destination}")
            .addPath("orderNo", orderNo)
            .addPath("destination", destination)
        val response = request.toParser(CommonViewModelGetSalePlanDistanceInvokeSuspendInlinedToResponseClosure1x1())
        // Any throwable from await becomes a failure result here instead of escaping invoke.
        val result = runCatching {
            response.await()
        }
        result.onSuccess { model.reportPlanDistanceBeanSuc.value = it }
        result.onFailure { model.reportPlanDistanceBeanErr.value = it.getErrorMsg() }
    }
}
