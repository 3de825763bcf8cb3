package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.entity.Record
import com.melnelia.base.entity.WalletProcessBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelGetWalletProcessClosure(
    private val targetType: String,
    private val targetId: String,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
             runCatching {
                RxHttp.get("/wallet/process/target/{targetType}/{targetId}")
                    .addPath("targetType", targetType)
                    .addPath("targetId", targetId)
                    .toParser(object :
                        ResponseParser<List<WalletProcessBean>>() {})
                    .await()
            }.onSuccess { walletProcessBeans ->
                for (walletProcessBean in walletProcessBeans) {
                    val walletRecords = RxHttp.get("/wallet/process_record/process/{processId}")
                        .addPath("processId", walletProcessBean.processId)
                        .toParser(object :
                            ResponseParser<List<Record>>() {})
                        .tryAwait { }
                    walletProcessBean.recordList = walletRecords?.toMutableList() ?: ArrayList()
                }
                (applyTransferRecordBeans as MutableLiveData<List<WalletProcessBean>>).value = walletProcessBeans
            }.onFailure {
                applyTransferRecordBeansErr.value = it.getErrorMsg()

            }
        }
    }
}
