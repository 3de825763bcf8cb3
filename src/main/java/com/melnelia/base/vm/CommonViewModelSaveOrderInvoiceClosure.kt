package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelSaveOrderInvoiceClosure(
    private val isAdd: Boolean,
    private val invoiceBean: InvoiceBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = (if (isAdd) b_2.b0("/order/invoice_title/save")
        else b_2.f0("/order/invoice_title/update")).K0(GsonUtil.GsonString(invoiceBean))
        runCatching {
            param.n(object : ResponseParser<Boolean>() {}).d()
        }.onSuccess {
            viewModel.saveOrderInvoice.value = true
        }.onFailure {
            viewModel.saveOrderInvoiceErr.value = it.getErrorMsg()
        }
    }
}
