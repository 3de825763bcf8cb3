package com.melnelia.base.vm

import app.coroutines.f0
import app.coroutines.n
import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.entity.PaymentCompanyEntity
import com.melnelia.base.entity.PaymentCompanyRelationProjectBean
import com.melnelia.base.entity.PaymentRelationProjectEntity
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.PaymentWalletOp
import com.melnelia.base.op.RoleOp
import d.b_2

suspend fun WalletViewModel.loadWalletPaymentPage(roleType: String, page: Int, size: Int) {
    val relationProjectEntity = PaymentRelationProjectEntity()
    val typeOf = RoleOp.typeOf(roleType)
    val pageBean = when (typeOf) {
        RoleOp.NORMAL -> {
            val body = b_2.get("/wallet/payment_user/user/page")
                .add("current", page)
                .add("size", size)
                .n(object : ResponseParser<PageBean<PaymentCompanyBean>>() {})
                .f0 {
                    relationProjectEntityErr.value = it.getErrorMsg()
                }
            body
        }
        RoleOp.SALE -> {
            val body = b_2.get("/wallet/payment_sale/user/page")
                .add("current", page)
                .add("size", size)
                .n(object : ResponseParser<PageBean<PaymentCompanyBean>>() {})
                .f0 {
                    relationProjectEntityErr.value = it.getErrorMsg()
                }
            body
        }
        else -> {
            val parserHandl = b_2.get("/wallet/payment_dept/dept/page")
                .add("current", page)
                .add("size", size)
                .n(object : ResponseParser<PageBean<PaymentCompanyBean>>() {})
                .f0 {
                    relationProjectEntityErr.value = it.getErrorMsg()
                }
            parserHandl
        }
    }
    pageBean ?: return
    relationProjectEntity.apply {
        current = pageBean.current
        pages = pageBean.pages
        records = pageBean.records
    }
    pageBean.records.forEach { paymentCompanyBean ->
        // Department roles are queried by department id, the other roles by user id
        val paymentCompanyRelationProjectBean = b_2.get("/wallet/payment_project/project")
            .add("current",1)
            .add("size", size)
            .add("paymentCompanyId", paymentCompanyBean.paymentCompanyId)
            .add(
                "targetId",
                if (typeOf == RoleOp.NORMAL || typeOf == RoleOp.SALE) paymentCompanyBean.paymentUserId else paymentCompanyBean.paymentDeptId
            )
            .add("targetType",PaymentWalletOp.typeOf(roleType).type)
            .n(object : ResponseParser<PageBean<PaymentCompanyRelationProjectBean>>() {})
            .f0 { }
        paymentCompanyRelationProjectBean?.let {
            paymentCompanyBean.companyEntity = PaymentCompanyEntity(
                current = it.current,
                pages = it.pages,
                records = it.records
            )
        }
    }
    relationProjectEntity.let {
        this@loadWalletPaymentPage.relationProjectEntity.value = it
    }
}
