package com.melnelia.base.vm

import call.toAwait

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil

import coroutine.TaskScope

import http.HttpRequest

/** Confirms a plan either as dispatcher or as user and reports the outcome through the view model. */
internal class CommonViewModelConfirmPlanClosure(
    val isDispatch: Boolean,
    val planId: String,
    val model: CommonViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        runCatching {
            if (isDispatch){
                HttpRequest.putJson("/plan/dispatch/confirm/{planId}").addPath("planId",planId)
                    .toAwait(ConfirmPlanType())
                    .await()
            }else{
                HttpRequest.putJson("/plan/user/confirm/{planId}").addPath("planId",planId)
                    .toAwait(ConfirmPlanType())
                    .await()
            }
        }.onSuccess {
            // The raw body carries its own status code next to the HTTP result
            val response = GsonUtil.GsonToBean(it,BaseResponse::class.java)
            if (response.code == 200){
                model.confirmPlanSuc.value = true
            }else{
                model.confirmPlanErr.value = response.msg?:""
            }
        }
        .onFailure {
            model.confirmPlanErr.value = it.getErrorMsg()
        }
    }
}
