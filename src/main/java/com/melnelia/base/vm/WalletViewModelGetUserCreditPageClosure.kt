/*
 * Requests one page of user credit records, filtered by department and company ids, and stores the
 * parsed PageBean<RepaymentBean> in the WalletViewModel's repaymentBeans, or the getErrorMsg text
 * in repaymentBeansErr. Building, parsing, awaiting and publishing run in that order in one
 * suspend call, and the CoroutineScope argument is never used.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.RepaymentBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WalletViewModelGetUserCreditPageClosure(
    private val deptId: String?,
    private val paymentCompanyId: String?,
    private val page: Int,
    private val size: Int,
    private val walletViewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val httpRequest = RxHttp.get("/wallet/credit/user/page")
            .add("deptId", deptId) //部门Id
            .add("paymentCompanyId", paymentCompanyId) //企业ID
            .add("current", page) //当前页
            .add("size", size) //每页显示条数

        // The anonymous subclass fixes PageBean<RepaymentBean> in its declared superclass, where
        // reflection can still read the generic argument despite erasure.
        val deferred = httpRequest.toParser<PageBean<RepaymentBean>>(
            object : ResponseParser<PageBean<RepaymentBean>>() {}
        )
        val result = runCatching { deferred.await() }
        result.onSuccess {
            walletViewModel.repaymentBeans.value = it
        }
        result.onFailure {
            walletViewModel.repaymentBeansErr.value = it.getErrorMsg()
        }
    }
}
