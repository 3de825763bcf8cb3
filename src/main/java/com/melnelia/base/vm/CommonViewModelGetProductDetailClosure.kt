/*
 * Loads one product's detail by id, together with the stored latitude and longitude, and stores
 * the parsed detail or an error message on the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetProductDetailClosure(
    val productId: String,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.get("/mall/product/detail").add("productId", productId)
                .add("latitude", SPHelper.latitude)
                .add("longitude", SPHelper.longitude)
                .toParser(object : ResponseParser<ProductDetailBean>() {})
                .await()
        }.onSuccess {
            model.productDetailSuc.value = it
        }.onFailure {
            model.productDetailErr.value = it.getErrorMsg()
        }
    }
}
