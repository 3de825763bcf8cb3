/*
 * Loads the recorded trajectory for one plan driver and publishes it to driverLatlngBean, or the
 * error message to driverLatlngBeanErr if the request or the parsing fails.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取轨迹
 */
internal class CommonViewModelGetDriverTraceClosure(
    val planDriverId: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp
            .get("/plan/driver_trajectory/get/{planDriverId}")
            .addPath("planDriverId", planDriverId)
            .toParser(object :
                ResponseParser<DriverLatlngBean>(){})
            .runCatching {
                // runCatching wraps any exception thrown by await, so exactly one of the two
                // handlers below runs for each call.
                await()
            }.onSuccess {
                viewModel.driverLatlngBean.value = it
            }.onFailure {
                viewModel.driverLatlngBeanErr.value = it.getErrorMsg()
            }
    }
}
