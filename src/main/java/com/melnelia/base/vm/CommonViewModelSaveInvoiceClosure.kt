/*
 * Submits a PostApplyBean as a JSON POST to the invoice save endpoint and reports the result on
 * CommonViewModel through saveInvoice or saveInvoiceErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaveInvoiceClosure(
    private val applyBean: PostApplyBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = RxHttp.postJson("/order/invoice/save").addAll(GsonUtil.GsonString(applyBean))
        runCatching {
            param.toParser(object : ResponseParser<Boolean>() {}).await()
        }.onSuccess {
            // This is set to true on any completed call, and the Boolean that ResponseParser
            // parses is not checked.
            viewModel.saveInvoice.value = true
        }.onFailure {
            viewModel.saveInvoiceErr.value = it.getErrorMsg()
        }
    }
}
