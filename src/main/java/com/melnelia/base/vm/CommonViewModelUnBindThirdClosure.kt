package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 解绑第三方登录账号（如 WECHAT）。 */
internal class CommonViewModelUnBindThirdClosure(
    private val type: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.deleteJson("/admin/social/unbind/{type}").addPath("type", type)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.unBindSuc.value = true
        }.onFailure {
            model.unBindErr.value = it.getErrorMsg()
        }
    }
}
