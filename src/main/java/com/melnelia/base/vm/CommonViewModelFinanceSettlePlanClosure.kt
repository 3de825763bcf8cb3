/*
 * Submits a settlement plan by PUT and reports the outcome on the model's settlePlanSuc or
 * settlePlanErr. It uses the same raw-string body and BaseResponse code check as the finance
 * approval call.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.FinancialSettlementBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Coroutine body of [CommonViewModel]'s financeSettlePlan: submits a settlement plan as JSON.
 */
internal class CommonViewModelFinanceSettlePlanClosure(
    private val financialSettlementBean: FinancialSettlementBean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parser = object : SimpleParser<String>() {}
        // The bean is serialized to a JSON string and passed to addAll, so its fields become the
        // fields of the request body.
        val call = RxHttp.putJson("/order/finance/v2/settle").addAll(GsonUtil.GsonString(financialSettlementBean)).toParser(parser)
        model.runCatching {
            call.await()
        }.onSuccess {
            val baseResponse = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            // Only code 200 counts as success; for example, a body with code 500 and no msg posts
            // an empty string to settlePlanErr.
            if (baseResponse.code == 200) {
                model.settlePlanSuc.value = true
            }else{
                model.settlePlanErr.value = baseResponse.msg ?: ""
            }
        }.onFailure {
            model.settlePlanErr.value = it.getErrorMsg()
        }
    }
}
