/*
 * Saves a captain's driver list as a plan and sorts the server reply into three view model
 * outcomes: success, tip and error. The body is read as text and decoded into BaseResponse before
 * its code is examined.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.DispatchCarBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaveCaptionPlanClosure(
    private val dispatchCarBeans: List<DispatchCarBean>,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = RxHttp.postJson("/plan/captain/save")
                .addJsonElement("driverList", GsonUtil.GsonString(dispatchCarBeans)).toParser(SaveCaptionPlanParser())
        runCatching {
            call.await()
        }
            .onSuccess {
                val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
                if (bean.code == 200) {
                    viewModel.saveDispatchCarSuc.value = true
                } else if (bean.code == 505) {
                    // code 505 is shown as a tip instead of an error
                    viewModel.saveDispatchCarTipErr.value = bean.msg ?: ""
                } else {
                    // Any other code, for example 500 with a null msg, posts an empty string here.
                    viewModel.saveDispatchCarErr.value = bean.msg ?: ""
                }
            }
            .onFailure {
                viewModel.saveDispatchCarErr.value = it.getErrorMsg()
            }
    }
}
