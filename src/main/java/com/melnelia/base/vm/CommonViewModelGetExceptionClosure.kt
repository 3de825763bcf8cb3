/*
 * Requests one page of exception records for a plan number. The view model receives either the
 * paged result in exceptionBeanList or an error message in exceptionBeanListErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetExceptionClosure(
    val planNo: String,
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp
            .get("/plan/exception/page")
            .add("planNo", planNo)
            .add("current", page)
            .add("size", size)
            .toParser(object :
                ResponseParser<PageBean<ExceptionBean>>(){})
            .runCatching {
                await()
            }.onSuccess {
                viewModel.exceptionBeanList.value = it
            }.onFailure {
                viewModel.exceptionBeanListErr.value = it.getErrorMsg()
            }
    }
}
