/*
 * Fetches one page of apply records and chooses the endpoint from the caller's role and the record
 * type. It posts the page, or an error message, to the view model. The same filters and paging
 * values are sent as query parameters whichever endpoint is chosen.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.RoleOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserApplyPageParser : ResponseParser<PageBean<ApplyTransferRecordBean>>()

class WalletViewModelGetUserApplyRecordPageClosure(
    private val roleType: String,
    private val type: String,
    private val deptId: String,
    private val paymentCompanyId: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Normal users always get the user endpoint, and sales users get the sale settlement
        // endpoint only for settle-type requests. For example, a sales role asking for offline
        // transfers falls through to the finance endpoint, as does any other role.
        val apiUrl = when {
            roleType == RoleOp.NORMAL.type -> "/wallet/apply/user/page"
            roleType == RoleOp.SALE.type && type == ApplyRecordTypeOp.APPLY_SETTLE.type -> "/wallet/settle/sale/page"
            else -> "/wallet/apply/finance/page"
        }

        val params = RxHttp.get(apiUrl)
            .add("targetType", type)
            .add("deptId", deptId)
            .add("paymentCompanyId", paymentCompanyId)

            .add("current", page)
            .add("size", size)

        val result = runCatching {
            params.toParser(UserApplyPageParser())
                .await()
        }
        result.onSuccess { data ->
            viewModel.applyRecordBeans.value = data
        }
        result.onFailure { error ->
            viewModel.applyRecordBeansErr.value = error.getErrorMsg()
        }
    }
}
