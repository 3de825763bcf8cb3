/*
 * Sends one user-info field, given as key and value, in a JSON PUT. Any completed response sets
 * the view model's success flag. Any thrown failure becomes an error message instead.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelUpdateUserInfoClosure(
    private val key: String,
    private val value: Any?,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/admin/portal/update/info")
            .add(key, value)
        val resultFlow = request.toParser(CommonViewModelUpdateUserInfoInvokeSuspendInlinedToClassClosure1x1())
        // runCatching catches every Throwable, including cancellation, so a cancelled call also
        // lands in updateUserInfoErr.
        runCatching { resultFlow.await() }
            .onSuccess {
                model.updateUserInfoSuc.value = true
            }
            .onFailure {
                model.updateUserInfoErr.value = it.getErrorMsg()
            }
    }
}
