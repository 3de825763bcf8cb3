package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.DriverLatlngTempBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

/**
 * 新获取定位点
 */
internal class CommonViewModelGetDriverTempClosure(
    val planDriverId: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        b_2
            .K("/plan/driver_temp/get/{planDriverId}")
            .t("planDriverId", planDriverId)
            .n(object :
                ResponseParser<DriverLatlngTempBean>(){})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.driverLatlngTempBean.value = it
            }.onFailure {
                viewModel.driverLatlngTempBeanErr.value = it.getErrorMsg()
            }
    }
}
