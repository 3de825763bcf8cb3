/*
 * Posts a dispatch approval for one plan number, sending the chosen ApplyStatusOp type as
 * tempStatus together with the reason. Success only needs the request to complete through
 * ResponseParser<Any>, whose value is ignored, and then scheduleApplyPlanSuc is set true. Any
 * thrown failure goes to scheduleApplyPlanErr as its error message.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelScheduleApprovePlanClosure(
    private val planNo: String,
    private val applyStatus: ApplyStatusOp,
    private val reason: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call1 = RxHttp.postJson("/plan/dispatch/approve/{planNo}")
                .addPath("planNo", planNo)
                .add("tempStatus", applyStatus.type)
                .add("reason", reason).toParser(object : ResponseParser<Any>() {})
        val onRun1 = kotlin.runCatching { call1.await() }
        onRun1.onSuccess {
            viewModel.scheduleApplyPlanSuc.value = true
        }
        onRun1.exceptionOrNull()?.let {
            viewModel.scheduleApplyPlanErr.value = it.getErrorMsg()
        }
    }
}
