package com.melnelia.base.vm

import com.melnelia.base.entity.TransferConfigBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 商家的线下转账收款账户。 */
internal class CommonViewModelGetTransferConfigClosure(
    private val deptId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/wallet/transfer_config/dept/{deptId}").addPath("deptId", deptId)
            .toParser(object : ResponseParser<TransferConfigBean>() {})
        runCatching { request.await() }
            .onSuccess { model.transferConfigBean.value = it }
            .onFailure { model.transferConfigBeanErr.value = it.getErrorMsg() }
    }
}
