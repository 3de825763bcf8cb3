package com.melnelia.base.vm

import call.toAwait

import com.melnelia.base.net.getErrorMsg

import coroutine.TaskScope

import http.HttpRequest

/** Confirms a driver's plan and reports the outcome through the view model. */
internal class CommonViewModelConfirmDriverPlanClosure(
    val planDriverId: String,
    val model: CommonViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        runCatching {
            HttpRequest.putJson("/plan/driver/confirm/{planDriverId}").addPath("planDriverId",planDriverId)
                .toAwait(ConfirmDriverPlanType())
                .await()
        }.onSuccess {
            model.confirmDriverPlanSuc.value = true
        }.onFailure {
            model.confirmDriverPlanErr.value = it.getErrorMsg()
        }
    }
}
