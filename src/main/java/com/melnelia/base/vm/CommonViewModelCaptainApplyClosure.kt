package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 队长审批司机入队申请 */
internal class CommonViewModelCaptainApplyClosure(
    private val applyId: String,
    private val applyStatus: ApplyStatusOp,
    private val reason: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/admin/driver_apply/approve/{applyId}").addPath("applyId", applyId)
            .add("applyStatus", applyStatus.type)
            .add("reason", reason)
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.captainApplySuc.value = true }
            .onFailure { model.captainApplyErr.value = it.getErrorMsg() }
    }
}
