/*
 * Saves a plan dispatch and reports through saveDispatchSuc or saveDispatchErr. The dispatch bean
 * is flattened into the JSON body, and the reply text is decoded into BaseResponse. Only code 200
 * counts as success.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaveDispatchClosure(
    private val planDispatchBean: PlanDispatchBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = RxHttp.postJson("/plan/dispatch/save")
                .addAll(GsonUtil.GsonString(planDispatchBean)).toParser(SaveDispatchParser())
        runCatching {
            call.await()
        }
            .onSuccess {
                val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
                if (bean.code == 200) {
                    viewModel.saveDispatchSuc.value = true
                } else {
                    // A null msg becomes an empty string, so the error field is still assigned.
                    viewModel.saveDispatchErr.value = bean.msg ?: ""
                }
            }
            .onFailure {
                viewModel.saveDispatchErr.value = it.getErrorMsg()
            }
    }
}
