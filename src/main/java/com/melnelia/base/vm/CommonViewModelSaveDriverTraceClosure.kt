package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import d.b_2
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelSaveDriverTraceClosure(
    private val driverLatlngBean: DriverLatlngBean,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = b_2.b0("/plan/driver_trajectory/save").K0(GsonUtil.GsonString(driverLatlngBean))
        runCatching {
            param.n(object : SimpleParser<Any>() {}).d()
        }.onSuccess {
            viewModel.saveDriverTraceSuc.value = true
        }.onFailure {
            viewModel.saveDriverTraceErr.value = it.getErrorMsg()
        }
    }
}
