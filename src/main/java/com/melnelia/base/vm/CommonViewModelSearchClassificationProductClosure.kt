package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 按产品分类分页搜索产品。 */
internal class CommonViewModelSearchClassificationProductClosure(
    private val classificationId: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/mall/product/search")
            .add("classificationId", classificationId)
            .add("current", page).add("size", size)
            .add("userId", SPHelper.userId)
            .add("latitude", SPHelper.latitude).add("longitude", SPHelper.longitude)
            .toParser(CommonViewModelSearchClassificationProductInvokeSuspendInlinedToResponseClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.productInfoBeans.value = it }
            .onFailure { model.productInfoBeansErr.value = it.getErrorMsg() }
    }
}
