/*
 * Loads one page of project departments, fetches the first page of orders for each department, and
 * publishes the combined PaymentDeptBeanEntity to the WalletViewModel. The role type picks the
 * user or merchant endpoint, and an optional view-model delay runs first. A failed department
 * request sets paymentDeptBeanEntityErr and still publishes a freshly built entity. A failed order
 * request only leaves that department without new order data.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.PaymentDeptBean
import com.melnelia.base.entity.PaymentDeptBeanEntity
import com.melnelia.base.entity.PaymentOrderEntity
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.tryAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WalletViewModelGetWalletDeptPageClosure(
    private val isDelay: Boolean,
    private val walletViewModel: WalletViewModel,
    private val roleType: String,
    private val projectRelationId: String?,
    private val page: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When isDelay is false this is delay(0), which returns at once; otherwise it waits
        // walletViewModel.delay milliseconds.
        delay(if (isDelay) walletViewModel.delay else 0L)

        val result = PaymentDeptBeanEntity()
        // Only an exact match with RoleOp.NORMAL.type selects the user endpoint, and every other
        // roleType goes to the merchant one.
        val path = if (RoleOp.NORMAL.type == roleType) {
            "/wallet/project_dept/user/project"
        } else {
            "/wallet/project_dept/merchant/project"
        }

        val httpRequest = RxHttp.get(path)
            .add("projectRelationId", projectRelationId) //项目Id
            .add("current", page)
            .add("size", size)
        val httpClient = httpRequest.toParser<PageBean<PaymentDeptBean>>(
            object : ResponseParser<PageBean<PaymentDeptBean>>() {}
        )
        // On failure, tryAwait passes the error to this block and yields null instead of throwing.
        val pageBean = httpClient.tryAwait {
            walletViewModel.paymentDeptBeanEntityErr.value = it.getErrorMsg()
        }

        // On failure both holders are updated, so observers of paymentDeptBeanEntity still receive
        // an entity.
        if (null == pageBean) {
            walletViewModel.paymentDeptBeanEntity.value = result
            return
        }
        result.current = pageBean.current
        result.pages = pageBean.pages
        // The list is new, but its elements are the same PaymentDeptBean objects, so the orders
        // attached below show up through result.records.
        result.records = pageBean.records.toMutableList()

        // Order requests run one after another, so with 5 departments there are 5 sequential round
        // trips before anything is published.
        pageBean.records.forEach {
            //获取订单数据
            val httpRequest2 = RxHttp.get("/wallet/project_order/dept")
                .add("projectDeptId", it.projectDeptId)
                .add("current", 1)
                .add("size", 10)
            // Order request failures are ignored; the department is kept without orders
            val httpClient2 = httpRequest2.toParser<PageBean<OrderDetailBean>>(
                object : ResponseParser<PageBean<OrderDetailBean>>() {}
            ).tryAwait { }

            // When the order request fails, paymentOrderEntity keeps whatever value the bean
            // already had.
            if (null != httpClient2) {
                it.paymentOrderEntity = PaymentOrderEntity(
                    current = httpClient2.current,
                    pages = httpClient2.pages,
                    records = httpClient2.records
                )
            }
        }
        walletViewModel.paymentDeptBeanEntity.value = result
    }
}
