/*
 * Runs a paged product search by first-level id, sending paging, the stored user id and the
 * location, and writes the parsed page or an error message into the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetProductClosure(
    val id: String,
    val page: Int,
    val size: Int,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // SPHelper values are read while the request is built, so a later change in location
            // applies only to the next call.
            RxHttp.get("/mall/product/search")
                .add("firstLevelId", id)
                .add("current", page)
                .add("userId", SPHelper.userId)
                .add("size", size)
                .add("latitude", SPHelper.latitude)
                .add("longitude", SPHelper.longitude)
                .toParser(object : ResponseParser<PageBean<ProductInfoBean>>() {})
                .await()
        }.onSuccess {
            model.productInfoBeans.value = it
        }.onFailure {
            // runCatching sends any network or parse exception here as a message, instead of
            // letting it propagate.
            model.productInfoBeansErr.value = it.getErrorMsg()
        }
    }
}
