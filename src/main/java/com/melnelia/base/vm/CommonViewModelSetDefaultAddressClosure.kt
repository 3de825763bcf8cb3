package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 设为默认邮寄地址。 */
internal class CommonViewModelSetDefaultAddressClosure(
    private val postId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/admin/post_address/default/{postId}").addPath("postId", postId)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.setDefaultAddressSuc.value = true
        }.onFailure {
            model.setDefaultAddressErr.value = it.getErrorMsg()
        }
    }
}
