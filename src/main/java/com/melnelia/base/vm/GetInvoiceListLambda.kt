package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GetInvoiceListLambda(
    private val isDelay: Boolean,
    private val model: CommonViewModel
) : Lambda2() {

    override suspend fun CoroutineScope.invoke() {
        val l = if (isDelay) model.delay else 0L
        delay(l)
        runCatching {
            HttpClient.toAwait(
                RxHttp.get("/order/invoice_title/user/list "),
                InvoiceListResponse()
            )
                .await()
        }.onSuccess {
            model.invoiceBeanList.value = it
        }.onFailure {
            model.invoiceBeanListErr.value = it.getErrorMsg()
        }
    }

}
