package com.melnelia.base.vm

import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import d.b_2
import kotlinx.coroutines.CoroutineScope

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
        if (SPHelper.userCurrentRole == RoleOp.SALE.type) {
            role = "/order/custom/sale/page"
        }

        val response = cd.b_2.n(
            b_2.K(role)
                .G0("current", page)
                .G0("size", size), object : ResponseParser<PageBean<DataStaticCustomBean>>() {}
        )
        runCatching {
            response.d()
        }.onSuccess {
            model.customBeanPage.value = it
        }.onFailure {
            model.customBeanPageErr.value = it.getErrorMsg()
        }
    }
}
