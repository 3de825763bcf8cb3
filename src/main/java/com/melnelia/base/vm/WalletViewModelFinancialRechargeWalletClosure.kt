package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.wrapper.parse.SimpleParser

internal class WalletViewModelFinancialRechargeWalletClosure(
    private val map: Map<String, String>,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // PUT json request carrying all entries of the map
        val request = b_2.f0("/wallet/balance_user/recharge")
            .L0(map)
        val await = request.n(object : SimpleParser<String>() {})
        runCatching {
            await.d()
        }.onSuccess {
            val baseResp = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if(baseResp.code != 200){
                viewModel.approvalWalletTranferErr.value = baseResp.msg?:""
            }else{
                delay(viewModel.delay)
                viewModel.approvalWalletTranferSuc.value = true
            }
        }.onFailure {
            viewModel.approvalWalletTranferErr.value = it.getErrorMsg()
        }
    }
}
