/*
 * Deletes one post address with a JSON DELETE that carries postId in the path, then sets
 * delOrderPost to true or stores the failure message in delOrderPostErr.
 */
package com.melnelia.base.vm


import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp



/** Deletes a post address and reports the outcome through the view model. */
internal class CommonViewModelDelOrderPostClosure(
    val postId: String,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // await suspends until the response is parsed, and any exception goes to runCatching.
            RxHttp.deleteJson("/admin/post_address/del/{postId}").addPath("postId",postId)
                .toParser(DelOrderPostType())
                .await()
        }.onSuccess {
            model.delOrderPost.value = true
        }.onFailure {
            model.delOrderPostErr.value = it.getErrorMsg()
        }
    }
}
