package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun WalletViewModel.loadWithDrawRecord(
    withdrawId: String
) = runCatching {
    RxHttp.get("/wallet/withdraw/get/{withdrawId}").apply {
        addPath("withdrawId", withdrawId)
    }    .toParser(object : ResponseParser<ApplyTransferRecordBean>() {})
        .await()
}.onFailure {
    applyTransferRecordBeanErr.value = it.getErrorMsg()
}.onSuccess {
    it.targetType = ApplyRecordTypeOp.APPLY_REFUND.type
    applyTransferRecordBeanSuc.value = it
}
