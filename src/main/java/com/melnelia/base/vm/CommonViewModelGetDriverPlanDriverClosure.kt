/*
 * Requests one page of driver plans for the given driver status and hands the outcome to the view
 * model: the parsed body goes to planDriverBeanList, or an error message goes to
 * planDriverBeanListErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetDriverPlanDriverClosure(
    val driverStatus: String,
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp
            .get("/plan/driver/user/page")
            .add("driverStatus", driverStatus)
            .add("current", page)
            .add("size", size)
            .toParser(CommonViewModelGetDriverPlanDriverInvokeSuspendInlinedToResponseClosure1x1())
            .runCatching {
                await()
            }.onSuccess {
                viewModel.planDriverBeanList.value = it
            }.onFailure {
                viewModel.planDriverBeanListErr.value = it.getErrorMsg()
            }
    }
}
