package com.melnelia.base.vm


import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp



/** Confirms a plan either as dispatcher or as user and reports the outcome through the view model. */
internal class CommonViewModelConfirmPlanClosure(
    val isDispatch: Boolean,
    val planId: String,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only the endpoint depends on isDispatch. Both bodies are parsed as a raw String so the
     * body's own code can be checked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isDispatch){
                RxHttp.putJson("/plan/dispatch/confirm/{planId}").addPath("planId",planId)
                    .toParser(ConfirmPlanType())
                    .await()
            }else{
                RxHttp.putJson("/plan/user/confirm/{planId}").addPath("planId",planId)
                    .toParser(ConfirmPlanType())
                    .await()
            }
        }.onSuccess {
            // The raw body carries its own status code next to the HTTP result
            val response = GsonUtil.GsonToBean(it,BaseResponse::class.java)
            // A body code other than 200 counts as failure even though the request succeeded. A
            // null msg posts an empty string.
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
