/*
 * Sends a confirmation or rejection for one finance order as a JSON PUT. The model's
 * approvalOrderSuc becomes true only when the decoded body has code 200. Otherwise
 * approvalOrderErr receives the server's message, or the text of the failure thrown by the call.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Coroutine body of [CommonViewModel]'s financeApprovalOrder: confirms or rejects a finance order.
 */
internal class CommonViewModelFinanceApprovalOrderClosure(
    private val orderNo: String,
    private val isAgree: Boolean,
    private val reason: String,
    private val arriveTime: String,
    private val arrivePrice: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The body comes back as a raw String and is decoded into BaseResponse only after the call
        // succeeds.
        val parser = object : SimpleParser<String>() {}
        // An empty reason falls back to the default confirmation text
        val call = RxHttp.putJson("/order/finance/confirm/{orderNo}").addPath("orderNo",orderNo)
            .add("status",if(isAgree) "1" else "0")
            .add("reason",reason.ifEmpty { "确认到账" })
            .add("arriveTime",arriveTime)
            .add("arrivePrice",arrivePrice).toParser(parser)
        model.runCatching {
            call.await()
        }.onSuccess {
            val baseResponse = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            // A completed call can still report a business failure, so any code other than 200
            // goes to the error value, and a null msg is posted as an empty string.
            if (baseResponse.code == 200) {
                model.approvalOrderSuc.value = true
            }else{
                model.approvalOrderErr.value = baseResponse.msg ?: ""
            }
        }.onFailure {
            model.approvalOrderErr.value = it.getErrorMsg()
        }
    }
}
