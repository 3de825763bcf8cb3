/*
 * Sends a legal-representative approval or rejection for an order via PUT, then checks the raw
 * response body itself: a decoded code of 200 sets approvalOrderSuc, while any other code or a
 * thrown error sets approvalOrderErr to a message.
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
 * 法人审批
 *
 * @param orderNo 订单号
 * @param isAgree 是否同意
 * @param reason 拒绝原因
 */
internal class CommonViewModelBossApprovalOrderClosure(
    private val orderNo: String,
    private val isAgree: Boolean,
    private val reason: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val request = RxHttp.putJson("/order/boss/approval/{orderNo}").addPath("orderNo", orderNo)
                .add("status", if (isAgree) "1" else "0").add("reason", reason)
            request.toParser(object : SimpleParser<String>() {}).await()
        }.onSuccess {
            val basData = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (basData.code == 200){
                viewModel.approvalOrderSuc.value = true
            }else{
                // A null msg becomes an empty string, so observers still get a value.
                viewModel.approvalOrderErr.value = basData.msg?:""
            }
        }.onFailure {
            viewModel.approvalOrderErr.value = it.getErrorMsg()
        }
    }
}
