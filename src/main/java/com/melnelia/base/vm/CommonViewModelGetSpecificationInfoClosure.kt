/*
 * Fetches a single specification by its id. It is the single-item counterpart of the list request
 * and writes to specificationBeanSuc or specificationBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetSpecificationInfoClosure(
    private val specificationId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = RxHttp.get("/mall/specification/get/{specificationId}")
                .addPath("specificationId", specificationId).toParser(object : ResponseParser<SpecificationBean>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.specificationBeanSuc.value = it
        }.onFailure {
            model.specificationBeanErr.value = it.getErrorMsg()
        }
    }
}
