/*
 * Gathers the covenants of several products by requesting each product id in turn, keeping
 * responses whose code is 200 and only the first bean per covenantId. A failed request sets
 * covenantBeanErr but the loop goes on, and the gathered list is set on covenantBeansSuc after the
 * loop.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelGetCovenantByProductIdsClosure(
    val productIds: List<String>,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val covenantBeans= mutableListOf<CovenantBean>()
        productIds.forEach {
            val request = RxHttp.get("/msg/covenant_product/product/{productId}").addPath(
                "productId",
                it
            ).toParser(object : SimpleParser<String>(){})

            // The body is read as a raw string so it can be parsed twice: once as BaseResponse for
            // its code, then its data field as CovenantBean.
            runCatching { request.await() }
                .onSuccess { string ->
                    val baseResponse = GsonUtil.GsonToBean(string, BaseResponse::class.java)

                    if (baseResponse.code == 200) {

                        val dataString = JSONObject(string).getString("data")
                        val bean = GsonUtil.GsonToBean(dataString, CovenantBean::class.java)
                        // skip covenants that are already collected
                        if (bean != null &&
                            !covenantBeans.map { bean -> bean.covenantId }.contains(bean.covenantId)
                        ) {
                            covenantBeans.add(bean)
                        }
                    }
                }
                .onFailure { e -> viewModel.covenantBeanErr.value = e.getErrorMsg() }
        }

        // Reached even when every request failed, so the list may be empty; ids [a, b] both
        // returning covenantId 7 give a single entry.
        viewModel.covenantBeansSuc.value=covenantBeans
    }
}
