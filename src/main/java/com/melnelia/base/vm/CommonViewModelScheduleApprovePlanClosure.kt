package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import http.HttpRequest
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelScheduleApprovePlanClosure(
    private val planNo: String,
    private val applyStatus: ApplyStatusOp,
    private val reason: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call1 = HttpClient.call(
            HttpRequest.post("/plan/dispatch/approve/{planNo}")
                .pathParam("planNo", planNo)
                .param("tempStatus", applyStatus.type)
                .param("reason", reason),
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
