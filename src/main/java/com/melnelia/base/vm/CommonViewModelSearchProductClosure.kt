package com.melnelia.base.vm

import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 按产品名称分页搜索产品。 */
internal class CommonViewModelSearchProductClosure(
    private val searchName: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/mall/product/search")
            .add("productName", searchName)
            .add("current", page).add("size", size)
            .add("userId", SPHelper.userId)
            .add("latitude", SPHelper.latitude).add("longitude", SPHelper.longitude)
            .toParser(object : ResponseParser<PageBean<ProductInfoBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.productInfoBeans.value = it }
            .onFailure { model.productInfoBeansErr.value = it.getErrorMsg() }
    }
}
