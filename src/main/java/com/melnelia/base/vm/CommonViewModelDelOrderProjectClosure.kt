/*
 * Deletes one order project on the server, filling the id into the path of a DELETE request, then
 * sets a true flag on the view model or stores the error message.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelDelOrderProjectClosure(
    private val projectId: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp.deleteJson("/order/project/del/{projectId}")
            .addPath("projectId", projectId)
            .toParser(CommonViewModelDelOrderProjectInvokeSuspendInlinedToClassClosure1x1())
            .runCatching {
                await()
            }.onSuccess {
                viewModel.delOrderProject.value = true
            }.onFailure {
                viewModel.delOrderProjectErr.value = it.getErrorMsg()
            }
    }
}
