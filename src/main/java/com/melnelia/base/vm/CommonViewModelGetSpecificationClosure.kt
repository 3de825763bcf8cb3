/*
 * Requests the specifications listed under a class id. On success it publishes the list to
 * specificationBeansSuc, and on failure it sends the message from getErrorMsg to
 * specificationBeansErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetSpecificationClosure(
    private val classId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = RxHttp.get("/mall/specification/list/third/{classId}")
                .addPath("classId", classId).toParser(object : ResponseParser<List<SpecificationBean>>() {})
        // Only await is wrapped, so exceptions from the request or parsing are caught, while
        // building the request above is not.
        runCatching {
            response.await()
        }.onSuccess {
            model.specificationBeansSuc.value = it
        }.onFailure {
            model.specificationBeansErr.value = it.getErrorMsg()
        }
    }
}
