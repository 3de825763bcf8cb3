/*
 * Sends an ExceptionBean to the exception save endpoint and reports on CommonViewModel. A
 * completed call sets saveExceptionSuc to true, and a thrown error sets saveExceptionErr to its
 * getErrorMsg text.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelSaveExceptionClosure(
    private val exceptionBean: ExceptionBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addAll merges the fields of the string that GsonUtil.GsonString returns for the bean
        // into the JSON body.
        val param = RxHttp.postJson("/plan/exception/save").addAll(GsonUtil.GsonString(exceptionBean))
        runCatching {
            param.toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            viewModel.saveExceptionSuc.value = true
        }.onFailure {
            viewModel.saveExceptionErr.value = it.getErrorMsg()
        }
    }
}
