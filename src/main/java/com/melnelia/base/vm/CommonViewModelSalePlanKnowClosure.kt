/*
 * Records that sales has acknowledged a plan with a JSON PUT that carries only the plan number in
 * the path, then sets saleKnowPlanSuc or writes the error text to saleKnowPlanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 销售确认知晓Plan
 */
internal class CommonViewModelSalePlanKnowClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/plan/temp/sale/know/{planNo}")
                .addPath("planNo", planNo)
                .toParser(object : ResponseParser<Any>() {})
                .await()
        }.onSuccess {
            // The parsed body is ignored; success means only that the call finished without
            // throwing.
            model.saleKnowPlanSuc.value = true
        }.onFailure {
            model.saleKnowPlanErr.value = it.getErrorMsg()
        }
    }
}
