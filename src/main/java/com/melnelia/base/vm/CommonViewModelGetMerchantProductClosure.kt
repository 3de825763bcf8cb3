/*
 * Searches the products of one merchant page by page and stores the returned page, or an error
 * message, in CommonViewModel.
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

internal class CommonViewModelGetMerchantProductClosure(
    private val deptId: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //    根据经销商获得产品
        val request = RxHttp
            .get("/mall/product/search")
            .add("deptId", deptId)
            .add("current", page)
            .add("userId", SPHelper.userId)
            .add("size", size)
            .add("latitude", SPHelper.latitude)
            .add("longitude", SPHelper.longitude)
        val call = request.toParser(object : ResponseParser<PageBean<ProductInfoBean>>() {})
        runCatching {
            call.await()
        }.onSuccess {
            // A successful call replaces productInfoBeans with this one page; earlier pages are
            // not merged here.
            model.productInfoBeans.value = it
        }.onFailure {
            model.productInfoBeansErr.value = it.getErrorMsg()
        }
    }
}
