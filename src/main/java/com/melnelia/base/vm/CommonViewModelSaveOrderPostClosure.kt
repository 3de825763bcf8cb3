package com.melnelia.base.vm

import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import request.HttpRequest
import request.ParamRequest
import requestcall.call

/**
 * 新增或修改收件信息
 */
internal class CommonViewModelSaveOrderPostClosure(
    val isAdd: Boolean,
    val emailAddressBean: EmailAddressBean,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var fetch: ParamRequest = if (isAdd) {
            HttpRequest.post("/admin/post_address/save")
        } else {
            HttpRequest.put("/admin/post_address/update")
        }
        fetch = fetch.json(GsonUtil.GsonString(emailAddressBean))
        val call = fetch.call(CommonViewModelSaveOrderPostInvokeSuspendInlinedToResponseClosure1x1())

        runCatching {
            call.await()
        }.onSuccess {
            viewModel.saveOrderPost.value = true
        }.onFailure { e ->
            viewModel.saveOrderPostErr.value = e.getErrorMsg()
        }
    }
}
