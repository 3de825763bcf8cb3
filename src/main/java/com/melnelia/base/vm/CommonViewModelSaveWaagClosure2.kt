/*
 * Saves a WaagAsphaltBean by posting its JSON to the waag_asphalt save endpoint, then decodes the
 * text reply to BaseResponse. It reports on the same saveWaagSuc and saveWaagErr fields as the
 * plain waag save.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelSaveWaagClosure2(
    private val waagBean: WaagAsphaltBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call1 = RxHttp.postJson("/plan/waag_asphalt/save")
                .addAll(GsonUtil.GsonString(waagBean)).toParser(object : SimpleParser<String>() {})
        val onRun1 = kotlin.runCatching {
            call1.await()
        }
        // The raw body is parsed here so that a non-200 code can report its message
        onRun1.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (bean.code == 200) {
                viewModel.saveWaagSuc.value = true
            } else {
                viewModel.saveWaagErr.value = bean.msg ?: ""
            }
        }

        onRun1.exceptionOrNull()?.let {
            viewModel.saveWaagErr.value = it.getErrorMsg()
        }
    }
}
