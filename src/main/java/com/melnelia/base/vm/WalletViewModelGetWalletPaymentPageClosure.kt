package com.melnelia.base.vm

import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.entity.PaymentCompanyEntity
import com.melnelia.base.entity.PaymentRelationProjectBean
import com.melnelia.base.entity.PaymentRelationProjectEntity
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.PaymentWalletOp
import com.melnelia.base.op.RoleOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

internal class WalletViewModelGetWalletPaymentPageClosure(
    private val roleType: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val relationProjectEntity = PaymentRelationProjectEntity()
            val typeOf = RoleOp.typeOf(roleType)
            val pageBean = when (typeOf) {
                RoleOp.NORMAL -> {
                    val body = RxHttp.get("/wallet/payment_user/user/page")
                        .add("current", page)
                        .add("size", size)
                        .toParser(object : ResponseParser<PageBean<PaymentCompanyBean>>() {})
                        .tryAwait {
                            relationProjectEntityErr.value = it.getErrorMsg()
                        }
                    body
                }
                RoleOp.SALE -> {
                    val body = RxHttp.get("/wallet/payment_sale/user/page")
                        .add("current", page)
                        .add("size", size)
                        .toParser(object : ResponseParser<PageBean<PaymentCompanyBean>>() {})
                        .tryAwait {
                            relationProjectEntityErr.value = it.getErrorMsg()
                        }
                    body
                }
                else -> {
                    val parserHandl = RxHttp.get("/wallet/payment_dept/dept/page")
                        .add("current", page)
                        .add("size", size)
                        .toParser(object : ResponseParser<PageBean<PaymentCompanyBean>>() {})
                        .tryAwait {
                            relationProjectEntityErr.value = it.getErrorMsg()
                        }
                    parserHandl
                }
            }
            pageBean ?: return
            relationProjectEntity.apply {
                current = pageBean.current
                pages = pageBean.pages
                records = pageBean.records.toMutableList()
            }
            pageBean.records.forEach { paymentCompanyBean ->
                // Department roles are queried by department id, the other roles by user id
                val paymentCompanyRelationProjectBean = RxHttp.get("/wallet/payment_project/project")
                    .add("current",1)
                    .add("size", size)
                    .add("paymentCompanyId", paymentCompanyBean.paymentCompanyId)
                    .add(
                        "targetId",
                        if (typeOf == RoleOp.NORMAL || typeOf == RoleOp.SALE) paymentCompanyBean.paymentUserId else paymentCompanyBean.paymentDeptId
                    )
                    .add("targetType",PaymentWalletOp.typeOf(roleType).type)
                    .toParser(object : ResponseParser<PageBean<PaymentRelationProjectBean>>() {})
                    .tryAwait { }
                paymentCompanyRelationProjectBean?.let {
                    paymentCompanyBean.companyEntity = PaymentCompanyEntity(
                        current = it.current,
                        pages = it.pages,
                        records = it.records.toMutableList()
                    )
                }
            }
            relationProjectEntity.let {
                this@with.relationProjectEntity.value = it
            }
        }
    }
}
