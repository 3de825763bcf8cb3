/*
 * Fetches the list for one department with a GET request and publishes the outcome to the shared
 * CommonViewModel: the parsed result goes to saleBean, and any thrown failure goes to saleBeanErr
 * as text.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 销售联系排期
 */
internal class CommonViewModelSaleContactScheduleClosure(
    private val deptId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.get("/order/sale/factory/director/list/{deptId}")
                .addPath("deptId", deptId)
                .toParser(CommonViewModelSaleContactScheduleInvokeSuspendInlinedToResponseClosure1x1())
                .await()
        }.onSuccess {
            // Reached only when both the request and the parsing finished without throwing.
            model.saleBean.value = it
        }.onFailure {
            model.saleBeanErr.value = it.getErrorMsg()
        }
    }
}
