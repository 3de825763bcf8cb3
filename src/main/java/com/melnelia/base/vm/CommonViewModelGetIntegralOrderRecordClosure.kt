package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

//分页获取用户的积分订单
class CommonViewModelGetIntegralOrderRecordClosure(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response =
            b_2.get("/integral/order/user/page")
                .add("current", page)
                .add("size", size)
                .n(object : ResponseParser<PageBean<IntegralOrderBean>>() {})
        runCatching {
            response.await()
        }.onSuccess { model.integralOrderRecordBeans.value = it }
            .onFailure { model.integralOrderRecordBeansErr.value = it.getErrorMsg() }
    }
}
