package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelScheduleApprovePlanClosure(
    private val planNo: String,
    private val applyStatus: ApplyStatusOp,
    private val reason: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call1 = HttpClient.call(
            RxHttp.postJson("/plan/dispatch/approve/{planNo}")
                .addPath("planNo", planNo)
                .add("tempStatus", applyStatus.type)
                .add("reason", reason),
            object : ResponseParser<Any?>() {}
        )
        val onRun1 = kotlin.runCatching { call1.execute() }
        onRun1.onSuccess {
            viewModel.scheduleApplyPlanSuc.value = true
        }
        onRun1.exceptionOrNull()?.let {
            viewModel.scheduleApplyPlanErr.value = getErrorMsg(it)
        }
    }
}
