/*
 * Loads the user's invoice title list, optionally after the view model's delay, and publishes
 * either the list or an error message on the view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetInvoiceListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When isDelay is false the wait is zero, so delay returns at once.
        val l = if (isDelay) model.delay else 0L
        delay(l)
        runCatching {
            RxHttp.get("/order/invoice_title/user/list ")
                .toParser(InvoiceListResponse())
                .await()
        }.onSuccess {
            model.invoiceBeanList.value = it
        }.onFailure {
            model.invoiceBeanListErr.value = it.getErrorMsg()
        }
    }

}
