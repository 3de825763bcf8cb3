/*
 * Posts a sales plan and counts it saved in two stages: the call must complete, and the returned
 * body must carry code 200. Any other code sends the server's message to the error field.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 保存计划
 */
internal class CommonViewModelSavePlanClosure(
    val productPlanBean: ProductPlanBean,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = RxHttp.postJson("/plan/sale/save")
            .addAll(GsonUtil.GsonString(productPlanBean))
            .toParser(SavePlanClassParser())

        runCatching {
            call.await()
        }.onSuccess {
            // The parser yields the raw body text, which is decoded again here to read code and
            // msg.
            val response = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (response.code == 200) {
                viewModel.savePlanSuc.value = true
            } else {
                // A null msg becomes an empty string, so the error field is still set.
                viewModel.savePlanErr.value = response.msg ?: ""
            }
        }.onFailure { e ->
            viewModel.savePlanErr.value = e.getErrorMsg()
        }
    }
}
