/*
 * Fetches one driver application by its id and posts the outcome into the shared model. It can
 * pause first, then sends a GET request; the parsed body goes to driverApplyBeanInfoSuc, or the
 * failure message goes to driverApplyBeanInfoErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetDriverApplyInfoClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val applyId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The pause runs before the request and outside runCatching, so cancelling the coroutine
        // during it leaves both model values untouched.
        if (isDelay)
            delay(model.delay)
        // the request is built outside runCatching, so only the await itself is caught
        val request = RxHttp.get("/admin/driver_apply/get/{applyId}")
            .addPath("applyId", applyId)
            .toParser(CommonViewModelGetDriverApplyInfoInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            request.await()
        }.onSuccess {
            model.driverApplyBeanInfoSuc.value = it
        }.onFailure {
            model.driverApplyBeanInfoErr.value = it.getErrorMsg()
        }
    }
}
