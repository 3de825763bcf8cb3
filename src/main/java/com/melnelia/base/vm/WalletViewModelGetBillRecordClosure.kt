/*
 * Fetches one bill record by id and hands the parsed BillRecordBean to billRecordBeanSuc, or an
 * error message to billRecordBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelGetBillRecordClosure(
    private val billId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // GET request with the bill id bound into the path
        val request = RxHttp.get("/wallet/bill/get/{billId}")
            .addPath("billId",billId)

        // The anonymous subclass fixes BillRecordBean as the parsed type. Runtime catches any
        // exception from the request or from parsing, and onFailure reports it.
        val await = request.toParser(object :
            ResponseParser<BillRecordBean>() {})
        runCatching {
            await.await()
        }.onSuccess {
            viewModel.billRecordBeanSuc.value = it
        }.onFailure {
            viewModel.billRecordBeanErr.value = it.getErrorMsg()
        }
    }
}
