/*
 * Requests settlement of the plan for one order with a JSON PUT, reads the reply as a raw string
 * and decodes it into BaseResponse here. A code of 200 sets settlePlanSuc. Every other path,
 * whether a rejected code, a decode exception or a request failure, writes to settlePlanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.ext.isNullEmpty
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 销售结算计划
 */
internal class CommonViewModelSaleSettlePlanClosure(
    private val orderNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/plan/sale/settle/{orderNo}")
                .addPath("orderNo", orderNo)
                .toClass<String>()
                .await()
        }.onSuccess { s ->
            try {
                // The try is needed here because exceptions thrown inside onSuccess are not caught
                // by runCatching, so a malformed reply would otherwise escape.
                val bean = GsonUtil.GsonToBean(s, BaseResponse::class.java)
                if (200 == bean.code) {
                    model.settlePlanSuc.value = true
                } else {
                    model.settlePlanErr.value = bean.msg.isNullEmpty()
                }
            } catch (e: Exception) {
                model.settlePlanErr.value = e.getErrorMsg()
            }
        }.onFailure {
            model.settlePlanErr.value = it.getErrorMsg()
        }
    }
}
