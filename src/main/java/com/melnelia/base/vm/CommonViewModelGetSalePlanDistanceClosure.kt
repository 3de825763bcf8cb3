package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import w9.CoroutineScope

/** Loads the planned distance of a sale order to a destination and publishes it on the view model. */
internal class CommonViewModelGetSalePlanDistanceClosure(
    private val orderNo: String,
    private val destination: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/sale/distance/{orderNo}/{destination}")
            .addPath("orderNo", orderNo)
            .addPath("destination", destination)
        val response = HttpClient.execute(request, CommonViewModelGetSalePlanDistanceInvokeSuspendInlinedToResponseClosure1x1())
        val result = runCatching {
            response.await()
        }
        result.onSuccess { model.reportPlanDistanceBeanSuc.value = it }
        result.onFailure { model.reportPlanDistanceBeanErr.value = it.getErrorMsg() }
    }
}
