package com.melnelia.base.vm

import com.melnelia.base.entity.PlanTempBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 计划最近一次修改申请及其审核状态。 */
internal class CommonViewModelGetTempPlanLatestClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/temp/latest/{planNo}").addPath("planNo", planNo)
            .toParser(object : ResponseParser<PlanTempBean>() {})
        runCatching { request.await() }
            .onSuccess { model.planTempBean.value = it }
            .onFailure { model.planTempBeanErr.value = it.getErrorMsg() }
    }
}
