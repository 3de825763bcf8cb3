/*
 * Sends a WaagBean as a JSON POST to the waag save endpoint and reports on the view model.
 * saveWaagSuc becomes true when the decoded BaseResponse code is 200; otherwise saveWaagErr gets
 * its message.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaveWaagClosure(
    private val waagBean: WaagBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call1 = RxHttp.postJson("/plan/waag/save")
                .addAll(GsonUtil.GsonString(waagBean)).toParser(CommonViewModelSaveWaagInvokeSuspendInlinedToClassClosure1x1())
        // Exactly one of the branches below runs, since runCatching holds either a value or an
        // exception.
        val onRun1 = kotlin.runCatching {
            call1.await()
        }
        // The raw body is parsed here so that a non-200 code can report its message
        onRun1.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (bean.code == 200) {
                viewModel.saveWaagSuc.value = true
            } else {
                // A null msg still sets saveWaagErr, with an empty string.
                viewModel.saveWaagErr.value = bean.msg ?: ""
            }
        }

        onRun1.exceptionOrNull()?.let {
            viewModel.saveWaagErr.value = it.getErrorMsg()
        }
    }
}
