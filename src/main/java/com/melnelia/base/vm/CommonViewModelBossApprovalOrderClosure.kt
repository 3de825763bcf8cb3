package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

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
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        runCatching {
            val request = b_2.f0("/order/boss/approval/{orderNo}").t("orderNo", orderNo)
                .H0("status", if (isAgree) "1" else "0").H0("reason", reason)
            cd.b_2.n(request, object : SimpleParser<String>() {}).d()
        }.onSuccess {
            val basData = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (basData.code == 200){
                viewModel.approvalOrderSuc.value = true
            }else{
                viewModel.approvalOrderErr.value = basData.msg?:""
            }
        }.onFailure {
            viewModel.approvalOrderErr.value = it.getErrorMsg()
        }
    }
}
