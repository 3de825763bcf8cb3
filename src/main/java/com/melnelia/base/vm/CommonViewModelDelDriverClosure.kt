package com.melnelia.base.vm

import call.toAwait

import com.melnelia.base.net.getErrorMsg

import coroutine.TaskScope

import http.HttpRequest

/** Deletes a driver configuration and reports the outcome through the view model. */
internal class CommonViewModelDelDriverClosure(
    val driverId: String,
    val model: CommonViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        runCatching {
            HttpRequest.deleteJson("/admin/driver_config/del/{driverId}").addPath("driverId",driverId)
                .toAwait(DelDriverType())
                .await()
        }.onSuccess {
            model.delDriverSuc.value = true
        }.onFailure {
            model.delDriverErr.value = it.getErrorMsg()
        }
    }
}
