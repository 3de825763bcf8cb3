package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetExceptionClosure(
    val planNo: String,
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        b_2
            .K("/plan/exception/page")
            .G0("planNo", planNo)
            .G0("current", page)
            .G0("size", size)
            .n(object :
                ResponseParser<PageBean<ExceptionBean>>(){})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.exceptionBeanList.value = it
            }.onFailure {
                viewModel.exceptionBeanListErr.value = it.getErrorMsg()
            }
    }
}
