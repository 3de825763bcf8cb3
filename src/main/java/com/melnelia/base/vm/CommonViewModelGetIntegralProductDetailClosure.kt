package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

//获取积分产品的详情
class CommonViewModelGetIntegralProductDetailClosure(
    private val productId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = b_2.get("/integral/product/get/{productId}").addPath("productId",productId).n(object :
            ResponseParser<IntegralProductInfoBean>()
        {})
        runCatching {
            response.await()
        }.onSuccess { model.integralProductBeans.value = it }.onFailure { model.integralProductBeansErr.value = it.getErrorMsg() }
    }
}
