/*
 * Recharges the wallet balance, sending the map as the PUT json body, then reads the server's code
 * field from the returned string. A code other than 200, or a thrown request error, goes to
 * approvalWalletTranferErr. A code of 200 sets approvalWalletTranferSuc after a pause.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class WalletViewModelFinancialRechargeWalletClosure(
    private val map: Map<String, String>,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // PUT json request carrying all entries of the map
        val request = RxHttp.putJson("/wallet/balance_user/recharge")
            .addAll(map)
        val await = request.toParser(object : SimpleParser<String>() {})
        runCatching {
            await.await()
        }.onSuccess {
            val baseResp = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            // The request can succeed while the body still reports failure, so this check is
            // needed; a null msg becomes an empty string.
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
