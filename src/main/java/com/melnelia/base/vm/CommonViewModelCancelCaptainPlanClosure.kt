package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 队长取消已分配的车辆 */
internal class CommonViewModelCancelCaptainPlanClosure(
    private val planDriverId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/captain/cancel/{planDriverId}").addPath("planDriverId", planDriverId)
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.cancelDriverSuc.value = true }
            .onFailure { model.cancelDriverErr.value = it.getErrorMsg() }
    }
}
