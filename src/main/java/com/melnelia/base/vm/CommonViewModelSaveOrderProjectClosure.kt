/*
 * Creates or updates a project by sending its name and contact fields as a JSON body, then reports
 * success or an error message through the view model. The request is awaited inside runCatching,
 * so a failed call does not escape the coroutine.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 新增或修改项目
 */
internal class CommonViewModelSaveOrderProjectClosure(
    val isAdd: Boolean,
    val projectId: String,
    val projectName: String,
    val contactName: String,
    val contactPhone: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var fetch: RxHttpJsonParam = if (isAdd) {
            RxHttp.postJson("/order/project/save")
        } else {
            // Only an update carries projectId; a new project is sent without one.
            RxHttp.putJson("/order/project/update").add("projectId", projectId)
        }
        fetch = fetch
            .add("projectName", projectName)
            .add("contactName", contactName)
            .add("contactPhone", contactPhone)
        val call = fetch.toParser(SaveOrderProjectResponseParser())

        runCatching {
            call.await()
        }.onSuccess {
            viewModel.saveOrderProject.value = true
        }.onFailure { e ->
            viewModel.saveOrderProjectErr.value = e.getErrorMsg()
        }
    }
}
