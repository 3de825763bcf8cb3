package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelGetBillRecordPageClosure(
    private val roleType:String,
    private val type: String?,
    private val deptId: String?,
    private val paymentCompanyId: String?,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = if (roleType == RoleOp.FINANCIAL.type)  "/wallet/bill/merchant/page" else "/wallet/bill/user/page"
        // GET request with the query parameters added one by one
        val request = b_2.K(url)
            .G0("tradeType",type)
            .G0("deptId",deptId)
            .G0("paymentCompanyId",paymentCompanyId)
            .G0("current",page)
            .G0("size",size)

        val await = request.n(object :
            ResponseParser<PageBean<BillRecordBean>>() {})
        runCatching {
            await.d()
        }.onSuccess {
            viewModel.billRecordBeans.value = it
        }.onFailure {
            viewModel.billRecordBeansErr.value = it.getErrorMsg()
        }
    }
}
