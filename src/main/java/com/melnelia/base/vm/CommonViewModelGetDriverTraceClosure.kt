package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

/**
 * 获取轨迹
 */
internal class CommonViewModelGetDriverTraceClosure(
    val planDriverId: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        b_2
            .K("/plan/driver_trajectory/get/{planDriverId}")
            .t("planDriverId", planDriverId)
            .n(object :
                ResponseParser<DriverLatlngBean>(){})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.driverLatlngBean.value = it
            }.onFailure {
                viewModel.driverLatlngBeanErr.value = it.getErrorMsg()
            }
    }
}
