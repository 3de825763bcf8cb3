package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 发票申请详情。 */
internal class CommonViewModelGetOrderInvoiceDetailClosure(
    private val invoiceId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/order/invoice/get/{invoiceId}").addPath("invoiceId", invoiceId)
            .toParser(CommonViewModelGetOrderInvoiceDetailInvokeSuspendInlinedToResponseClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.postApplyBean.value = it }
            .onFailure { model.postApplyBeanErr.value = it.getErrorMsg() }
    }
}
