/*
 * Binds a WeChat or QQ login to the account by posting type and identify as path segments, setting
 * bindSuc on success or putting the error message in bindErr on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 绑定微信/qq
 *
 * @param type 要绑定的客户端类型
 * @param identify type如果微信:openid  type如果qq: access_token
 */
internal class CommonViewModelBindThirdClosure(
    private val type: String,
    private val identify: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val request = RxHttp.postJson("/admin/social/bind/{type}/{identify}").addPath("type", type)
                .addPath("identify", identify)
            // The parsed value is ignored; success is judged only by await not throwing.
            request.toParser(object : ResponseParser<Any>() {}).await()
        }.onSuccess {
            viewModel.bindSuc.value = true
        }.onFailure {
            viewModel.bindErr.value = it.getErrorMsg()
        }
    }
}
