package com.melnelia.base.vm

import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更新计划的电子围栏（planNo + fenceList） */
internal class CommonViewModelUpdateFenceClosure(
    private val productPlanBean: ProductPlanBean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/fence/update").addAll(GsonUtil.GsonString(productPlanBean))
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.updateFenceSuc.value = true }
            .onFailure { model.updateFenceErr.value = it.getErrorMsg() }
    }
}
