package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelSaveInvoiceClosure(
    private val applyBean: PostApplyBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = b_2.b0("/order/invoice/save").K0(GsonUtil.GsonString(applyBean))
        runCatching {
            param.n(object : ResponseParser<Boolean>() {}).d()
        }.onSuccess {
            viewModel.saveInvoice.value = true
        }.onFailure {
            viewModel.saveInvoiceErr.value = it.getErrorMsg()
        }
    }
}
