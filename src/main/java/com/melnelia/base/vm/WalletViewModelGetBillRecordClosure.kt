package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelGetBillRecordClosure(
    private val billId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // GET request with the bill id bound into the path
        val request = b_2.K("/wallet/bill/get/{billId}")
            .t("billId",billId)

        val await = request.n(object :
            ResponseParser<BillRecordBean>() {})
        runCatching {
            await.d()
        }.onSuccess {
            viewModel.billRecordBeanSuc.value = it
        }.onFailure {
            viewModel.billRecordBeanErr.value = it.getErrorMsg()
        }
    }
}
