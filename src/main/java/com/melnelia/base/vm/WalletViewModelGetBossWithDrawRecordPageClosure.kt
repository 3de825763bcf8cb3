/*
 * Loads one page of records from the boss withdrawal endpoint and publishes the PageBean of
 * ApplyTransferRecordBean to applyRecordBeans, or an error message to applyRecordBeansErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelGetBossWithDrawRecordPageClosure(
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sends page as current and size as size with no bounds check, so zero or negative values
     * reach the server unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // GET request with the paging parameters
        val request = RxHttp.get("/wallet/withdraw/boss/page")
            .add("current",page)
            .add("size",size)

        val await = request.toParser(object :
            ResponseParser<PageBean<ApplyTransferRecordBean>>() {})
        runCatching {
            await.await()
        }.onSuccess {
            viewModel.applyRecordBeans.value = it
        }.onFailure {
            viewModel.applyRecordBeansErr.value = it.getErrorMsg()
        }
    }
}
