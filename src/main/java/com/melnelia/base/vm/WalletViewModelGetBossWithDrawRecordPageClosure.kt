package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelGetBossWithDrawRecordPageClosure(
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // GET request with the paging parameters
        val request = b_2.K("/wallet/withdraw/boss/page")
            .G0("current",page)
            .G0("size",size)

        val await = request.n(object :
            ResponseParser<PageBean<ApplyTransferRecordBean>>() {})
        runCatching {
            await.d()
        }.onSuccess {
            viewModel.applyRecordBeans.value = it
        }.onFailure {
            viewModel.applyRecordBeansErr.value = it.getErrorMsg()
        }
    }
}
