/*
 * Fetches the details of one points product by productId and stores either the parsed
 * IntegralProductInfoBean or an error message in the shared CommonViewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//获取积分产品的详情
class CommonViewModelGetIntegralProductDetailClosure(
    private val productId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // productId fills the {productId} path segment. The anonymous ResponseParser subclass
        // passes the IntegralProductInfoBean type argument in a concrete class.
        val response = RxHttp.get("/integral/product/get/{productId}").addPath("productId",productId).toParser(object :
            ResponseParser<IntegralProductInfoBean>()
        {})
        runCatching {
            response.await()
        }.onSuccess { model.integralProductBeans.value = it }.onFailure { model.integralProductBeansErr.value = it.getErrorMsg() }
    }
}
