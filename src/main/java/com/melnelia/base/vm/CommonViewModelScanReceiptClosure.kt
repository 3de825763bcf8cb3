package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.entity.ReceiptListBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommonViewModelScanReceiptClosure(
    private val isDelay: Boolean,
    private val viewModel: CommonViewModel,
    private val planDriverId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits the view model's delay first when asked to, otherwise loads at once
        val delayTime = if (isDelay) viewModel.delay else 0L
        delay(delayTime)
        val call1 = HttpClient.call(
            RxHttp.get("/plan/receipt/list/{planDriverId}")
                .addPath("planDriverId", planDriverId),
            object : ResponseParser<List<ReceiptListBean>?>() {}
        )

        val onRun1 = kotlin.runCatching {
            call1.execute()
        }

        onRun1.onSuccess {
            viewModel.receiptListBeanSuc.value = it
        }

        onRun1.exceptionOrNull()?.let {
            viewModel.receiptListBeanErr.value = getErrorMsg(it)
        }
    }
}
