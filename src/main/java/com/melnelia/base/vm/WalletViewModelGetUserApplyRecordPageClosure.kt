package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.RoleOp
import kotlinx.coroutines.CoroutineScope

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
        val apiUrl = when {
            roleType == RoleOp.NORMAL.type -> "/wallet/apply/user/page"
            roleType == RoleOp.SALE.type && type == ApplyRecordTypeOp.APPLY_SETTLE.type -> "/wallet/settle/sale/page"
            else -> "/wallet/apply/finance/page"
        }

        val params = d.b_2.K(apiUrl)
            .G0("targetType", type)
            .G0("deptId", deptId)
            .G0("paymentCompanyId", paymentCompanyId)

            .G0("current", page)
            .G0("size", size)

        val result = runCatching {
            cd.b_2.n(params, UserApplyPageParser())
                .d()
        }
        result.onSuccess { data ->
            viewModel.applyRecordBeans.value = data
        }
        result.onFailure { error ->
            viewModel.applyRecordBeansErr.value = getErrorMsg(error)
        }
    }
}
