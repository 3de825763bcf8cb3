/*
 * Fetches one points order by id and writes the outcome to the shared CommonViewModel: the parsed
 * order on success, or an error message on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//获取积分的详情
class CommonViewModelGetIntegralOrderDetailClosure(
    private val id: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id fills the {id} path placeholder; nothing is sent until await below runs.
        val response = RxHttp.get("/integral/order/get/{id}").addPath("id",id).toParser(CommonViewModelGetIntegralOrderDetailInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            response.await()
        }.onSuccess { model.integralOrderBeans.value = it }.onFailure { model.integralOrderBeansErr.value = it.getErrorMsg() }
    }
}
