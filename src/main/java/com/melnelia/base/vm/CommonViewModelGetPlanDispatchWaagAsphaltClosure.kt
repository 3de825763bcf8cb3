/*
 * Loads one page of asphalt Waag records for a plan dispatch. Either the parsed PageBean of
 * WaagAsphaltBean goes to waagAsphaltBeanList, or the error message goes to
 * waagAsphaltBeanListErr, never both.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 分页查询发令单的沥青 Waag 记录。
 */
internal class CommonViewModelGetPlanDispatchWaagAsphaltClosure(
    private val planDispatchId: String,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // page is sent under the query name current, and size under size. For example, page 2 with
        // size 20 for id "42" asks for /plan/waag_asphalt/dispatch/42?current=2&size=20.
        val call = RxHttp.get("/plan/waag_asphalt/dispatch/{planDispatchId}")
                .addPath("planDispatchId", planDispatchId)
                .add("current", page)
                .add("size", size).toParser(PlanDispatchWaagAsphaltResponseParser(), )
        val result = runCatching {
            call.await()
        }
        result.onSuccess { model.waagAsphaltBeanList.value = it }
            .onFailure { model.waagAsphaltBeanListErr.value = it.getErrorMsg() }
    }
}
