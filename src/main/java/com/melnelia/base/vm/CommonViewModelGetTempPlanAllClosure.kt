package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 计划的全部修改申请记录。 */
internal class CommonViewModelGetTempPlanAllClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/temp/all/{planNo}").addPath("planNo", planNo)
            .toParser(CommonViewModelGetTempPlanAllInvokeSuspendInlinedToResponseClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.planTempBean.value = it }
            .onFailure { model.planTempBeanErr.value = it.getErrorMsg() }
    }
}
