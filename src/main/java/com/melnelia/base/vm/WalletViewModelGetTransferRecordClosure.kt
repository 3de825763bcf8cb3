package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import kotlinx.coroutines.CoroutineScope

class TransferRecordParser : ResponseParser<ApplyTransferRecordBean>()

class WalletViewModelGetTransferRecordClosure(
    private val transferId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = d.b_2.K("/wallet/transfer_record/get/{transferId}")
            .t("transferId", transferId)

        val result = runCatching {
            cd.b_2.n(params, TransferRecordParser())
                .d()
        }
        result.onSuccess { bean ->
            bean.targetType = ApplyRecordTypeOp.OFFLINE_TRANSFER.type
            viewModel.applyTransferRecordBeanSuc.value = bean
        }
        result.onFailure { error ->
            viewModel.applyTransferRecordBeanErr.value = getErrorMsg(error)
        }
    }
}
