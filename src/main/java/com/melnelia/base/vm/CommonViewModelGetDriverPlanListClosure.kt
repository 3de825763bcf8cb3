/*
 * Loads the whole driver plan list, optionally after a pause, and writes either the parsed list to
 * driverPlanBeansSuc or an error message to driverPlanBeansErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetDriverPlanListClosure(
    val isDelay: Boolean,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false the wait is zero, so the request starts at once; otherwise the
        // coroutine first suspends for the view model's delay in milliseconds.
        delay(if (isDelay) viewModel.delay else 0L)
        RxHttp
            .get("/plan/driver/user/list")
            .toParser(object :
                ResponseParser<List<DriverPlanBean>>(){})
            .runCatching {
                await()
            }.onSuccess {
                viewModel.driverPlanBeansSuc.value = it
            }.onFailure {
                viewModel.driverPlanBeansErr.value = it.getErrorMsg()
            }
    }
}
