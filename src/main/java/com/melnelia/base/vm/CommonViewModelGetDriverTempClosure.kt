/*
 * Fetches the latest temporary location point for one plan driver. It stores either the parsed
 * DriverLatlngTempBean or an error message in the view model's paired fields.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverLatlngTempBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 新获取定位点
 */
internal class CommonViewModelGetDriverTempClosure(
    val planDriverId: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp
            .get("/plan/driver_temp/get/{planDriverId}")
            .addPath("planDriverId", planDriverId)
            .toParser(object :
                ResponseParser<DriverLatlngTempBean>(){})
            .runCatching {
                await()
            }.onSuccess {
                viewModel.driverLatlngTempBean.value = it
            }.onFailure {
                viewModel.driverLatlngTempBeanErr.value = it.getErrorMsg()
            }
    }
}
