/*
 * Saves or updates an invoice title from an InvoiceBean, then reports on CommonViewModel. Both
 * paths send the same body and share the same result handling: saveOrderInvoice is set to true, or
 * saveOrderInvoiceErr is set to a message.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaveOrderInvoiceClosure(
    private val isAdd: Boolean,
    private val invoiceBean: InvoiceBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When isAdd is true, this picks a POST to the save path; when it is false, it picks a PUT
        // to the update path.
        val param = (if (isAdd) RxHttp.postJson("/order/invoice_title/save")
        else RxHttp.putJson("/order/invoice_title/update")).addAll(GsonUtil.GsonString(invoiceBean))
        runCatching {
            param.toParser(object : ResponseParser<Boolean>() {}).await()
        }.onSuccess {
            viewModel.saveOrderInvoice.value = true
        }.onFailure {
            viewModel.saveOrderInvoiceErr.value = it.getErrorMsg()
        }
    }
}
