/*
 * Fetches one plan's detail by plan number after an optional wait, then stores the parsed
 * ProductPlanBean in productPlanBean or, if the request or parsing throws, the error's message in
 * productPlanBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads the detail of a plan, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanDetailClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val planNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayTime = if (isDelay) model.delay else 0L
        delay(delayTime)
        val url = "/plan/sale/get/{planNo}"
        // The anonymous subclass keeps ProductPlanBean as the type argument of its generic
        // superclass at runtime, and planNo "P9" fills the path to give /plan/sale/get/P9.
        val await = RxHttp.get(url).addPath("planNo", planNo).toParser(object : ResponseParser<ProductPlanBean>() {})
        runCatching {
            await.await()
        }.onSuccess {
            model.productPlanBean.value = it
        }.onFailure {
            model.productPlanBeanErr.value = it.getErrorMsg()
        }
    }
}
