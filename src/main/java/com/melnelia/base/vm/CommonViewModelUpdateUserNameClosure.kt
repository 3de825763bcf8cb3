/*
 * Sends the new user name in a PUT and reports the outcome to the view model. It sets a success
 * flag on any parsed response or an error message on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelUpdateUserNameClosure(
    private val userName: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The name fills the {newUsername} path segment. No body fields are added.
        val request = RxHttp.putJson("/admin/portal/username/{newUsername}").addPath("newUsername", userName)
        // The parsed value is discarded, because only whether the call completes matters.
        val resultFlow = request.toParser(object : SimpleParser<Any>() {})
        runCatching { resultFlow.await() }
            .onSuccess {
                model.updateUserNameSuc.value = true
            }
            .onFailure {
                model.updateUserNameErr.value = it.getErrorMsg()
            }
    }
}
