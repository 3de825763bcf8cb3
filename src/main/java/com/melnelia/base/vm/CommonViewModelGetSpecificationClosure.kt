package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import w9.CoroutineScope

internal class CommonViewModelGetSpecificationClosure(
    private val classId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = HttpClient.request(
            RxHttp.get("/mall/specification/list/third/{classId}")
                .addPath("classId", classId),
            object : ResponseParser<List<SpecificationBean>>() {}
        )
        runCatching {
            response.await()
        }.onSuccess {
            model.specificationBeansSuc.value = it
        }.onFailure {
            model.specificationBeansErr.value = it.getErrorMsg()
        }
    }
}
