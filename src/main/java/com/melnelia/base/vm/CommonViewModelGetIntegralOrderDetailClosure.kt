package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

//获取积分的详情
class CommonViewModelGetIntegralOrderDetailClosure(
    private val id: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = b_2.get("/integral/order/get/{id}").addPath("id",id).n(CommonViewModelGetIntegralOrderDetailInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            response.await()
        }.onSuccess { model.integralOrderBeans.value = it }.onFailure { model.integralOrderBeansErr.value = it.getErrorMsg() }
    }
}
