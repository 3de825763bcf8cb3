package com.melnelia.base.vm

import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.SPHelper
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetMerchantProductClosure(
    private val deptId: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //    根据经销商获得产品
        val request = b_2
            .K("/mall/product/search")
            .G0("deptId", deptId)
            .G0("current", page)
            .G0("userId", SPHelper.userId)
            .G0("size", size)
            .G0("latitude", SPHelper.latitude)
            .G0("longitude", SPHelper.longitude)
        val call = cd.b_2.n(request, object : ResponseParser<PageBean<ProductInfoBean>>() {})
        runCatching {
            call.d()
        }.onSuccess {
            model.productInfoBeans.value = it
        }.onFailure {
            model.productInfoBeansErr.value = getErrorMsg(it)
        }
    }
}
