/*
 * Loads one settlement record by its id and passes it to the view model. On success the record is
 * tagged with the settle apply type and posted to applyTransferRecordBeanSuc. Any exception thrown
 * by the request or parsing becomes a message on applyTransferRecordBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WalletViewModelGetSettleRecordClosure(
    private val settleId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = RxHttp.get("/wallet/settle/get/{settleId}")
            .addPath("settleId", settleId)

        val result = runCatching {
            params.toParser(SettleRecordParser())
                .await()
        }
        result.onSuccess { bean ->
            bean.targetType = ApplyRecordTypeOp.APPLY_SETTLE.type
            viewModel.applyTransferRecordBeanSuc.value = bean
        }
        result.onFailure { error ->
            viewModel.applyTransferRecordBeanErr.value = error.getErrorMsg()
        }
    }
}
