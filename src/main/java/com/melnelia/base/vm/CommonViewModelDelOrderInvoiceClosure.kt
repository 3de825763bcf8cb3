/*
 * Deletes one invoice title with a JSON DELETE that puts invoiceTitleId in the path; success sets
 * delOrderInvoice to true, and a failure writes its message to delOrderInvoiceErr.
 */
package com.melnelia.base.vm


import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp



/** Deletes an invoice title and reports the outcome through the view model. */
internal class CommonViewModelDelOrderInvoiceClosure(
    val invoiceTitleId: String,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.deleteJson("/order/invoice_title/del/{invoiceTitleId}").addPath("invoiceTitleId",invoiceTitleId)
                .toParser(DelOrderInvoiceType())
                .await()
        }.onSuccess {
            // The body parsed by DelOrderInvoiceType is discarded, so finishing without an
            // exception counts as success.
            model.delOrderInvoice.value = true
        }.onFailure {
            model.delOrderInvoiceErr.value = it.getErrorMsg()
        }
    }
}
