/*
 * Deletes one user driver by id with a DELETE request and reports back through the view model,
 * where delUserDriver becomes true on success and delUserDriverErr gets the message on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelDelUserDriverClosure(
    private val driverId: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp.deleteJson("/plan/user_driver/del/{driverId}")
            .addPath("driverId", driverId)
            .toParser(object : SimpleParser<Any>() {})
            .runCatching {
                // Awaiting inside runCatching keeps request errors from escaping, so they only
                // reach delUserDriverErr.
                await()
            }.onSuccess {
                viewModel.delUserDriver.value = true
            }.onFailure {
                viewModel.delUserDriverErr.value = it.getErrorMsg()
            }
    }
}
