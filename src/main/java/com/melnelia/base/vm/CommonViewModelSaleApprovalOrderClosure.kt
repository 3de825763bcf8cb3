package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** 销售审批订单。 */
internal class CommonViewModelSaleApprovalOrderClosure(
    private val orderNo: String,
    private val isAgree: Boolean,
    private val reason: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/order/sale/approval/{orderNo}").addPath("orderNo", orderNo)
                .add("status", if (isAgree) "1" else "0").add("reason", reason)
                .toClass<String>().await()
        }.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (bean.code == 200) model.approvalOrderSuc.value = true
            else model.approvalOrderErr.value = bean.msg ?: ""
        }.onFailure {
            model.approvalOrderErr.value = it.getErrorMsg()
        }
    }
}
