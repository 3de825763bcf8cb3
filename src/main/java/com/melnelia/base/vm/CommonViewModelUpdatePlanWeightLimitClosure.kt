package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 修改自提车辆的每车运输吨数 */
internal class CommonViewModelUpdatePlanWeightLimitClosure(
    private val planDriverId: String,
    private val weightLimit: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/driver/weight/{planDriverId}").addPath("planDriverId", planDriverId)
            .add("weightLimit", weightLimit)
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.updatePlanWeight.value = true }
            .onFailure { model.updatePlanWeightErr.value = it.getErrorMsg() }
    }
}
