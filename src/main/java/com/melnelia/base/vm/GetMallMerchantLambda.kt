package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

class GetMallMerchantLambda(
    private val deptId: String,
    private val model: CommonViewModel
) : Lambda2() {

    override suspend fun CoroutineScope.invoke() {
        runCatching {
            HttpClient.toAwait(
                RxHttp.get("/mall/merchant/get/{id}").addPath("id", deptId),
                MallMerchantResponse()
            )
                .await()
        }.onSuccess {
            model.merchantBeans.value = it
        }.onFailure {
            model.merchantBeansErr.value = it.getErrorMsg()
        }
    }

}
