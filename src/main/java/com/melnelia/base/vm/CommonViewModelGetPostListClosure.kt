/*
 * Loads the user's post address list with an HTTP GET, after an optional pause, and puts the
 * parsed list or an error message on the given CommonViewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetPostListClosure(
    val isDelay: Boolean,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay false this is delay(0), which returns at once; otherwise it waits
        // model.delay milliseconds.
        delay(if (isDelay) model.delay else 0)
        kotlin.runCatching {
            RxHttp.get("/admin/post_address/user/list")
                .toParser(CommonViewModelGetPostListInvokeSuspendInlinedToResponseClosure1x1())
                .await()
        }.onSuccess {
            model.emailAddressBeanList.value = it
        }.onFailure {
            model.emailAddressBeanListErr.value = it.getErrorMsg()
        }
    }
}
