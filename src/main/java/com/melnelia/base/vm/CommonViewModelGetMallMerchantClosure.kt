/*
 * Fetches one mall merchant, putting deptId into the {id} path segment, and posts either the
 * merchant or the error message to the view model's merchant fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetMallMerchantClosure(
    private val deptId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception the request throws is routed to merchantBeansErr.
        runCatching {
            RxHttp.get("/mall/merchant/get/{id}").addPath("id", deptId)
                .toParser(MallMerchantResponse())
                .await()
        }.onSuccess {
            model.merchantBeans.value = it
        }.onFailure {
            model.merchantBeansErr.value = it.getErrorMsg()
        }
    }

}
