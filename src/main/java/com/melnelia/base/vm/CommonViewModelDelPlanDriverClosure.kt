/*
 * Deletes one plan driver by id through a DELETE request, then reports to the view model by
 * setting delPlanDriver to true or putting the error message in delPlanDriverErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelDelPlanDriverClosure(
    private val planDriverId: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp.deleteJson("/plan/driver/del/{planDriverId}")
            .addPath("planDriverId", planDriverId)
            .toParser(object : SimpleParser<Any>() {})
            .runCatching {
                await()
            }.onSuccess {
                viewModel.delPlanDriver.value = true
            }.onFailure {
                viewModel.delPlanDriverErr.value = it.getErrorMsg()
            }
    }
}
