package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetSettleRecordClosure(
    private val settleId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = d.b_2.K("/wallet/settle/get/{settleId}")
            .t("settleId", settleId)

        val result = runCatching {
            cd.b_2.n(params, WalletViewModelGetSettleRecordInvokeSuspendInlinedToResponseClosure1x1())
                .d()
        }
        result.onSuccess { bean ->
            bean.targetType = ApplyRecordTypeOp.APPLY_SETTLE.type
            viewModel.applyTransferRecordBeanSuc.value = bean
        }
        result.onFailure { error ->
            viewModel.applyTransferRecordBeanErr.value = getErrorMsg(error)
        }
    }
}
