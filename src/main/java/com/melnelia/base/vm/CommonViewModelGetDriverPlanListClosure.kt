package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommonViewModelGetDriverPlanListClosure(
    val isDelay: Boolean,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) viewModel.delay else 0L)
        b_2
            .K("/plan/driver/user/list")
            .n(object :
                ResponseParser<List<DriverPlanBean>>(){})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.driverPlanBeansSuc.value = it
            }.onFailure {
                viewModel.driverPlanBeansErr.value = it.getErrorMsg()
            }
    }
}
