/*
 * Requests the WaagBean for a dispatch id with a GET call. It then routes the parsed bean or an
 * error message into CommonViewModel's waagBeanSuc or waagBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetWaagByPlanNoClosure(
    private val dispatchId: String,
    private val model: CommonViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // With dispatchId "42" the final path is /plan/waag/info/42.
        val request = RxHttp
            .get("/plan/waag/info/{dispatchId}")
            .addPath("dispatchId", dispatchId)

        // anonymous subclass keeps the generic type for the parser
        val call = request.toParser(object : ResponseParser<WaagBean>() {})

        // Wrapping await turns a thrown exception into a failed Result handled below.
        val result = kotlin.runCatching {
            call.await()
        }

        result.onSuccess { bean ->
            model.waagBeanSuc.value = bean
        }

        // The success field is not cleared here, so a previous bean remains visible.
        result.onFailure { exception ->
            model.waagBeanErr.value = exception.getErrorMsg()
        }
    }

}
