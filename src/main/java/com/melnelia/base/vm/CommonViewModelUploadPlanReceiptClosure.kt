package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 上传计划回单：把回单地址交给该车次。 */
internal class CommonViewModelUploadPlanReceiptClosure(
    private val planDriverId: String,
    private val receipt: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/driver/receipt/{planDriverId}").addPath("planDriverId", planDriverId)
            .add("confirmStatus", "0").add("reason", "").add("receiptList", listOf(receipt))
            .toParser(CommonViewModelUploadPlanReceiptInvokeSuspendInlinedToClassClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.updateReceiptSuc.value = true }
            .onFailure { model.updateReceiptErr.value = it.getErrorMsg() }
    }
}
