package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import app.coroutines.f0
import app.coroutines.n
import com.melnelia.base.entity.Record
import com.melnelia.base.entity.WalletProcessBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2

suspend fun WalletViewModel.loadWalletProcess(targetType: String, targetId: String) {
     runCatching {
        b_2.get("/wallet/process/target/{targetType}/{targetId}")
            .addPath("targetType", targetType)
            .addPath("targetId", targetId)
            .n(object :
                ResponseParser<List<WalletProcessBean>>() {})
            .d()
    }.onSuccess { walletProcessBeans ->
        for (walletProcessBean in walletProcessBeans) {
            val walletRecords = b_2.get("/wallet/process_record/process/{processId}")
                .addPath("processId", walletProcessBean.processId)
                .n(object :
                    ResponseParser<List<Record>>() {})
                .f0 { }
            walletProcessBean.recordList = walletRecords?.toMutableList() ?: ArrayList()
        }
        (applyTransferRecordBeans as MutableLiveData<List<WalletProcessBean>>).value = walletProcessBeans
    }.onFailure {
        applyTransferRecordBeansErr.value = it.getErrorMsg()

    }
}
