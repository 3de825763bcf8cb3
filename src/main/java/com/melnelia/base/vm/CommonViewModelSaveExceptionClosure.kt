package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import d.b_2
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelSaveExceptionClosure(
    private val exceptionBean: ExceptionBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = b_2.b0("/plan/exception/save").K0(GsonUtil.GsonString(exceptionBean))
        runCatching {
            param.n(object : SimpleParser<Any>() {}).d()
        }.onSuccess {
            viewModel.saveExceptionSuc.value = true
        }.onFailure {
            viewModel.saveExceptionErr.value = it.getErrorMsg()
        }
    }
}
