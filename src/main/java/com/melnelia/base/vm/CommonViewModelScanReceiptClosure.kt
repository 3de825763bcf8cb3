/*
 * Loads the receipt list for one plan driver and publishes it to receiptListBeanSuc, or an error
 * message to receiptListBeanErr. The parser yields the list directly, so no response code is
 * checked here. The optional pause comes before the request is built.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ReceiptListBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelScanReceiptClosure(
    private val isDelay: Boolean,
    private val viewModel: CommonViewModel,
    private val planDriverId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits the view model's delay first when asked to, otherwise loads at once
        val delayTime = if (isDelay) viewModel.delay else 0L
        // With a zero delay this returns at once without waiting.
        delay(delayTime)
        val call1 = RxHttp.get("/plan/receipt/list/{planDriverId}")
                .addPath("planDriverId", planDriverId).toParser(object : ResponseParser<List<ReceiptListBean>>() {})

        val onRun1 = kotlin.runCatching {
            call1.await()
        }

        onRun1.onSuccess {
            viewModel.receiptListBeanSuc.value = it
        }

        onRun1.exceptionOrNull()?.let {
            viewModel.receiptListBeanErr.value = it.getErrorMsg()
        }
    }
}
