/*
 * Marks a schedule complete with a JSON PUT that carries finishReason in the body and the schedule
 * id in the path. The text reply is decoded to BaseResponse: code 200 sets completePlanSuc, and
 * any other code sets completePlanErr to its msg.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelSchedulesCompletePlanClosure(
    private val schedulesId: String,
    private val finishReason: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call1 = RxHttp.putJson("/plan/schedules/v2/complete/{schedulesId}")
                .addPath("schedulesId", schedulesId)
                .addAll(mapOf("finishReason" to finishReason)).toParser(object : SimpleParser<String>() {})
        val onRun1 = kotlin.runCatching { call1.await() }
        onRun1.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if(bean.code == 200){
                viewModel.completePlanSuc.value = true
            }else{
                viewModel.completePlanErr.value = bean.msg ?:""
            }
        }
        // A thrown request failure shares completePlanErr with a rejected code, so observers get
        // both kinds of error on one field.
        onRun1.exceptionOrNull()?.let {
            viewModel.completePlanErr.value = it.getErrorMsg()
        }
    }
}
