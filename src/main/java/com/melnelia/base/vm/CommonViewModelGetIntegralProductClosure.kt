/*
 * Loads one page of points products and writes it, or an error message on failure, to the shared
 * CommonViewModel. The endpoint depends on mcId and isMyCovert, and the same paging parameters are
 * then added to whichever request was picked.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//获取积分产品
class CommonViewModelGetIntegralProductClosure(
    private val mcId: String,
    private val isMyCovert: Boolean,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With an empty mcId, isMyCovert picks the endpoint. For example, mcId "" with isMyCovert
        // true requests /integral/product/user, and with false it requests
        // /integral/product/page/list.
        val request = if (mcId.isEmpty()) {
            RxHttp.get(
                if (isMyCovert) {
                    "/integral/product/user"
                } else {
                    "/integral/product/page/list"
                }
            )
        } else {
            // Any non-empty mcId takes precedence over isMyCovert and goes into the path.
            RxHttp.get("/integral/mc_product/user/page/{mcId}").addPath("mcId", mcId)
        }
        val response =
            request
                .add("current", page)
                .add("size", size)
                .toParser(object : ResponseParser<PageBean<IntegralProductInfoBean>>() {})
        runCatching {
            response.await()
        }.onSuccess { model.integralProductInfoBeans.value = it }
            .onFailure { model.integralProductInfoBeansErr.value = it.getErrorMsg() }
    }
}
