/*
 * Posts the drivers assigned to a plan and reports back through the view model. Like plan saving,
 * it needs two things: the request must not throw, and the decoded body must have code 200. A
 * transport error and a rejected code both end in saveDispatchCarErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.DispatchCarBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 保存计划的 分派给
 */
internal class CommonViewModelSaveSalePlanZTCarsClosure(
    val dispatchCarBeans: List<DispatchCarBean>,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list is serialised to a JSON array string and placed under the driverList key, not
        // merged into the top-level body.
        val call = RxHttp.postJson("/plan/captain/sale/save")
            .addJsonElement("driverList", GsonUtil.GsonString(dispatchCarBeans))
            .toParser(SaveSalePlanZTCarsClassParser())

        runCatching {
            call.await()
        }.onSuccess {
            val response = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (response.code == 200) {
                viewModel.saveDispatchCarSuc.value = true
            } else {
                viewModel.saveDispatchCarErr.value = response.msg ?: ""
            }
        }.onFailure { e ->
            viewModel.saveDispatchCarErr.value = e.getErrorMsg()
        }
    }
}
