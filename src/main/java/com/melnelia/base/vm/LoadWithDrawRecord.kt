package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import d.b_2

suspend fun WalletViewModel.loadWithDrawRecord(
    withdrawId: String
) = runCatching {
    b_2.get("/wallet/withdraw/get/{withdrawId}").apply {
        addPath("withdrawId", withdrawId)
    }    .n(object : ResponseParser<ApplyTransferRecordBean>() {})
        .d()
}.onFailure {
    applyTransferRecordBeanErr.value = it.getErrorMsg()
}.onSuccess {
    it.targetType = ApplyRecordTypeOp.APPLY_REFUND.type
    applyTransferRecordBeanSuc.value = it
}
