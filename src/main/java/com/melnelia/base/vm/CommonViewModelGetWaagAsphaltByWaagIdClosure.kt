/*
 * Looks up a waag_asphalt record by waag id and writes the result into the same waagAsphaltBeanSuc
 * and waagAsphaltBeanErr fields used by the dispatch-id lookup. Observers therefore cannot tell
 * which lookup produced a value.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetWaagAsphaltByWaagIdClosure(
    private val waagId: String,
    private val model: CommonViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // A waagId of 7 becomes /plan/waag_asphalt/get/7.
        val request = RxHttp
            .get("/plan/waag_asphalt/get/{waagId}")
            .addPath("waagId", waagId)

        // anonymous subclass keeps the generic type for the parser
        val call = request.toParser(object : ResponseParser<WaagAsphaltBean>() {})

        // await suspends until the response has been parsed or an exception is thrown.
        val result = kotlin.runCatching {
            call.await()
        }

        result.onSuccess { bean ->
            model.waagAsphaltBeanSuc.value = bean
        }

        // A failure leaves waagAsphaltBeanSuc untouched, so an earlier bean stays there.
        result.onFailure { exception ->
            model.waagAsphaltBeanErr.value = exception.getErrorMsg()
        }
    }
}
