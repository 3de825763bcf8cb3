/*
 * Saves a shipping address as a new record with POST or changes an existing one with PUT, then
 * reports the outcome on the view model. The awaited call decides everything: success sets a flag,
 * and any thrown error becomes a message.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 新增或修改收件信息
 */
internal class CommonViewModelSaveOrderPostClosure(
    val isAdd: Boolean,
    val emailAddressBean: EmailAddressBean,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both the path and the HTTP method depend on isAdd, while the body is built the same way
        // for either.
        var fetch: RxHttpJsonParam = if (isAdd) {
            RxHttp.postJson("/admin/post_address/save")
        } else {
            RxHttp.putJson("/admin/post_address/update")
        }
        fetch = fetch.addAll(GsonUtil.GsonString(emailAddressBean))
        val call = fetch.toParser(CommonViewModelSaveOrderPostInvokeSuspendInlinedToResponseClosure1x1())

        runCatching {
            call.await()
        }.onSuccess {
            viewModel.saveOrderPost.value = true
        }.onFailure { e ->
            viewModel.saveOrderPostErr.value = e.getErrorMsg()
        }
    }
}
