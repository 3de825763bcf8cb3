/*
 * Approves a settlement with a PUT request and reports the result to WalletViewModel. The body is
 * read as a raw string and then parsed into BaseResponse, so a request that succeeds can still end
 * in a business error.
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

/**
 * 结算审批
 */
internal class WalletViewModelSettleApprovalClosure(
    private val isCeo: Boolean,
    private val settleId: String,
    private val map: Map<String, String>,
    private val viewModel: WalletViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // isCeo picks the CEO endpoint when true and the finance endpoint otherwise; every map
        // entry is added to the JSON body.
        val request = RxHttp.putJson(
                if (isCeo) {
                    "/wallet/ceo/approve/{settleId}"
                } else {
                    "/wallet/finance/approve/{settleId}"
                }
            )
                .addPath("settleId", settleId)
                .addAll(map).toParser(object : SimpleParser<String>() {})
        runCatching {
            request.await()
        }.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            // Only code 200 counts as success; any other code reports bean.msg, or an empty string
            // when msg is null.
            if (bean.code == 200) {
                delay(viewModel.delay)
                viewModel.approvalWalletTranferSuc.value = true
            } else {
                viewModel.approvalWalletTranferErr.value = bean.msg ?: ""
            }
        }.onFailure {
            viewModel.approvalWalletTranferErr.value = it.getErrorMsg()
        }
    }
}
