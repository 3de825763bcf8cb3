/*
 * Loads the shipping price list for a template id. It sets either shipTemplateBeans or
 * shipTemplateBeansErr on the model, never both in one run.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ShipTemplateBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetShipTemplateClosure(
    private val templateId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = RxHttp.get("/mall/shipping_price/list/price/{templateId}")
                .addPath("templateId", templateId).toParser(object : ResponseParser<List<ShipTemplateBean>>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.shipTemplateBeans.value = it
        }.onFailure {
            model.shipTemplateBeansErr.value = it.getErrorMsg()
        }
    }
}
