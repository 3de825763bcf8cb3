package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 销售修改计划（只带改动的字段） */
internal class CommonViewModelUpdatePlanClosure(
    private val paramMap: HashMap<String, String>,
    private val planNo: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/sale/update/{planNo}").addPath("planNo", planNo)
            .addAll(paramMap)
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.updatePlanSuc.value = true }
            .onFailure { model.updatePlanErr.value = it.getErrorMsg() }
    }
}
