package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import w9.CoroutineScope

internal class CommonViewModelGetSpecificationInfoClosure(
    private val specificationId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = HttpClient.request(
            RxHttp.get("/mall/specification/get/{specificationId}")
                .addPath("specificationId", specificationId),
            object : ResponseParser<SpecificationBean>() {}
        )
        runCatching {
            response.await()
        }.onSuccess {
            model.specificationBeanSuc.value = it
        }.onFailure {
            model.specificationBeanErr.value = it.getErrorMsg()
        }
    }
}
