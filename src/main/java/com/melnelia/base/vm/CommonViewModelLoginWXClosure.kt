/*
 * Builds a form POST whose URL template has five placeholders filled from the constructor strings,
 * then awaits the parsed result. On success the result is turned into a LoginBean with GsonUtil
 * and posted to viewModel.loginBean. On failure a message goes to viewModel.loginBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelLoginWXClosure(
    private val thirdToken: String,
    private val openId: String,
    private val unionid: String,
    private val nickName: String,
    private val code: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each {name} placeholder in the template is filled by the matching addPath call, and
        // toParser attaches the given parser so await returns its output.
        val request = RxHttp
            .postForm("auth/oauth/token?mobile=WECHAT@{thirdToken}@{openId}@{unionid}@{nickName}&code={code}&grant_type=mobile")
            .addPath("thirdToken", thirdToken)
            .addPath("openId", openId)
            .addPath("unionid", unionid)
            .addPath("nickName", nickName)
            .addPath("code", code)
            .toParser(CommonViewModelLoginWXInvokeSuspendInlinedToClassClosure1x1())
        // runCatching turns any thrown error, network or HTTP status, into the onFailure branch
        // instead of leaving invoke.
        runCatching {
            request.await()
        }.onSuccess {
            viewModel.loginBean.value = GsonUtil.GsonToBean(it, LoginBean::class.java)
        }.onFailure {
            // Prefer the server's message from the error body, else the generic one
            viewModel.loginBeanErr.value = try {
                // The cast throws for any error that is not an HttpStatusCodeException, and a null
                // msg throws too, so both cases end in the catch.
                GsonUtil.GsonToBean(
                        (it as HttpStatusCodeException).result,
                        BaseResponse::class.java
                ).msg ?: throw Exception()
            } catch (e: Exception) {
                it.getErrorMsg()
            }
        }
    }
}
