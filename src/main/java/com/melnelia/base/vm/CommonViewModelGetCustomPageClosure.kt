/*
 * Loads one page of custom orders for the stored current role, choosing the sales endpoint or the
 * user endpoint, and publishes the PageBean result or the error message on the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 按当前角色分页获取订单
 */
internal class CommonViewModelGetCustomPageClosure(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var role = "/order/custom/user/page"
        // Only an exact match with the sale role's type switches paths; every other role value,
        // including an unset one, keeps the user endpoint.
        if (SPHelper.userCurrentRole == RoleOp.SALE.type) {
            role = "/order/custom/sale/page"
        }

        val response = RxHttp.get(role)
                .add("current", page)
                .add("size", size).toParser(object : ResponseParser<PageBean<DataStaticCustomBean>>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.customBeanPage.value = it
        }.onFailure {
            model.customBeanPageErr.value = it.getErrorMsg()
        }
    }
}
