package com.melnelia.base.vm

import rxhttp.toParser

import com.melnelia.base.net.getErrorMsg

import coroutine.TaskScope

import rxhttp.wrapper.param.RxHttp

/** Deletes an invoice title and reports the outcome through the view model. */
internal class CommonViewModelDelOrderInvoiceClosure(
    val invoiceTitleId: String,
    val model: CommonViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        runCatching {
            RxHttp.deleteJson("/order/invoice_title/del/{invoiceTitleId}").addPath("invoiceTitleId",invoiceTitleId)
                .toParser(DelOrderInvoiceType())
                .await()
        }.onSuccess {
            model.delOrderInvoice.value = true
        }.onFailure {
            model.delOrderInvoiceErr.value = it.getErrorMsg()
        }
    }
}
