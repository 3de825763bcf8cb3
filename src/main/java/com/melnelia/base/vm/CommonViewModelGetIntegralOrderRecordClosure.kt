/*
 * Requests one page of points orders and hands the result to the shared CommonViewModel. The page
 * goes to integralOrderRecordBeans on success, and an error message goes to
 * integralOrderRecordBeansErr on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//分页获取用户的积分订单
class CommonViewModelGetIntegralOrderRecordClosure(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // page and size are sent as the query parameters current and size. The anonymous subclass
        // keeps the PageBean type argument for the parser.
        val response =
            RxHttp.get("/integral/order/user/page")
                .add("current", page)
                .add("size", size)
                .toParser(object : ResponseParser<PageBean<IntegralOrderBean>>() {})
        runCatching {
            response.await()
        }.onSuccess { model.integralOrderRecordBeans.value = it }
            .onFailure { model.integralOrderRecordBeansErr.value = it.getErrorMsg() }
    }
}
