/*
 * Loads one page of bill records, using the merchant endpoint for the financial role and the user
 * endpoint for every other role. The filters and paging values are sent as query parameters. The
 * resulting PageBean goes to billRecordBeans, or an error message goes to billRecordBeansErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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
        // Example: a roleType equal to RoleOp.FINANCIAL.type hits /wallet/bill/merchant/page, and
        // any other string, including an unknown one, hits /wallet/bill/user/page.
        val url = if (roleType == RoleOp.FINANCIAL.type)  "/wallet/bill/merchant/page" else "/wallet/bill/user/page"
        // GET request with the query parameters added one by one
        val request = RxHttp.get(url)
            .add("tradeType",type)
            .add("deptId",deptId)
            .add("paymentCompanyId",paymentCompanyId)
            .add("current",page)
            .add("size",size)

        val await = request.toParser(object :
            ResponseParser<PageBean<BillRecordBean>>() {})
        runCatching {
            await.await()
        }.onSuccess {
            viewModel.billRecordBeans.value = it
        }.onFailure {
            viewModel.billRecordBeansErr.value = it.getErrorMsg()
        }
    }
}
