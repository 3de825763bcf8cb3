package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelGetWithDrawRecordClosure(
    private val withdrawId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            runCatching {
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
        }
    }
}
