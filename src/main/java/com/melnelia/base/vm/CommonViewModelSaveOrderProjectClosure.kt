package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import request.HttpRequest
import request.ParamRequest
import requestcall.call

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
        var fetch: ParamRequest = if (isAdd) {
            HttpRequest.post("/order/project/save")
        } else {
            HttpRequest.put("/order/project/update").param("projectId", projectId)
        }
        fetch = fetch
            .param("projectName", projectName)
            .param("contactName", contactName)
            .param("contactPhone", contactPhone)
        val call = fetch.call(SaveOrderProjectResponseParser())

        runCatching {
            call.await()
        }.onSuccess {
            viewModel.saveOrderProject.value = true
        }.onFailure { e ->
            viewModel.saveOrderProjectErr.value = e.getErrorMsg()
        }
    }
}
