package com.melnelia.base.vm

import call.toAwait

import com.melnelia.base.net.getErrorMsg

import coroutine.TaskScope

import http.HttpRequest

/** Deletes a post address and reports the outcome through the view model. */
internal class CommonViewModelDelOrderPostClosure(
    val postId: String,
    val model: CommonViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        runCatching {
            HttpRequest.deleteJson("/admin/post_address/del/{postId}").addPath("postId",postId)
                .toAwait(DelOrderPostType())
                .await()
        }.onSuccess {
            model.delOrderPost.value = true
        }.onFailure {
            model.delOrderPostErr.value = it.getErrorMsg()
        }
    }
}
