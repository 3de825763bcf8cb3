/*
 * Posts a DriverLatlngBean to the driver trajectory save endpoint and reports the outcome on
 * CommonViewModel by setting either saveDriverTraceSuc or saveDriverTraceErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelSaveDriverTraceClosure(
    private val driverLatlngBean: DriverLatlngBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = RxHttp.postJson("/plan/driver_trajectory/save").addAll(GsonUtil.GsonString(driverLatlngBean))
        runCatching {
            // The parsed body is thrown away, and any exception thrown while sending or parsing
            // goes to onFailure instead.
            param.toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            viewModel.saveDriverTraceSuc.value = true
        }.onFailure {
            viewModel.saveDriverTraceErr.value = it.getErrorMsg()
        }
    }
}
