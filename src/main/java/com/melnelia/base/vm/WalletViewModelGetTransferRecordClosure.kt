/*
 * Loads one offline transfer record by its id and posts it to applyTransferRecordBeanSuc, or posts
 * the error message to applyTransferRecordBeanErr. It follows the settlement lookup except for the
 * URL, the parser and the type tag.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TransferRecordParser : ResponseParser<ApplyTransferRecordBean>()

class WalletViewModelGetTransferRecordClosure(
    private val transferId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = RxHttp.get("/wallet/transfer_record/get/{transferId}")
            .addPath("transferId", transferId)

        val result = runCatching {
            params.toParser(TransferRecordParser())
                .await()
        }
        result.onSuccess { bean ->
            bean.targetType = ApplyRecordTypeOp.OFFLINE_TRANSFER.type
            viewModel.applyTransferRecordBeanSuc.value = bean
        }
        result.onFailure { error ->
            viewModel.applyTransferRecordBeanErr.value = error.getErrorMsg()
        }
    }
}
