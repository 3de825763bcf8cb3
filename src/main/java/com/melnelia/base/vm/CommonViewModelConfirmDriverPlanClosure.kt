package com.melnelia.base.vm

import rxhttp.toParser

import com.melnelia.base.net.getErrorMsg

import coroutine.TaskScope

import rxhttp.wrapper.param.RxHttp

/** Confirms a driver's plan and reports the outcome through the view model. */
internal class CommonViewModelConfirmDriverPlanClosure(
    val planDriverId: String,
    val model: CommonViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        runCatching {
            RxHttp.putJson("/plan/driver/confirm/{planDriverId}").addPath("planDriverId",planDriverId)
                .toParser(ConfirmDriverPlanType())
                .await()
        }.onSuccess {
            model.confirmDriverPlanSuc.value = true
        }.onFailure {
            model.confirmDriverPlanErr.value = it.getErrorMsg()
        }
    }
}
