package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.entity.ShipTemplateBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import w9.CoroutineScope

internal class CommonViewModelGetShipTemplateClosure(
    private val templateId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = HttpClient.request(
            RxHttp.get("/mall/shipping_price/list/price/{templateId}")
                .addPath("templateId", templateId),
            object : ResponseParser<List<ShipTemplateBean>>() {}
        )
        runCatching {
            response.await()
        }.onSuccess {
            model.shipTemplateBeans.value = it
        }.onFailure {
            model.shipTemplateBeansErr.value = it.getErrorMsg()
        }
    }
}
