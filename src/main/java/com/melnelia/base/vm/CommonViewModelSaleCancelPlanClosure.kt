package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 销售取消计划。 */
internal class CommonViewModelSaleCancelPlanClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/plan/sale/cancel/{planNo}").addPath("planNo", planNo)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.cancelPlanSuc.value = true
        }.onFailure {
            model.cancelPlanErr.value = it.getErrorMsg()
        }
    }
}
