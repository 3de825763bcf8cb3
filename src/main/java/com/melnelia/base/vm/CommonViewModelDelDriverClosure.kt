/*
 * Deletes one driver configuration with a JSON DELETE that puts driverId in the path, then sets
 * delDriverSuc to true or delDriverErr to the error text.
 */
package com.melnelia.base.vm


import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp



/** Deletes a driver configuration and reports the outcome through the view model. */
internal class CommonViewModelDelDriverClosure(
    val driverId: String,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failure in the request or in parsing is caught here and sent to onFailure.
        runCatching {
            RxHttp.deleteJson("/admin/driver_config/del/{driverId}").addPath("driverId",driverId)
                .toParser(DelDriverType())
                .await()
        }.onSuccess {
            model.delDriverSuc.value = true
        }.onFailure {
            model.delDriverErr.value = it.getErrorMsg()
        }
    }
}
