package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.LoginBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelLoginPhoneCodeClosure(
    private val phone: String,
    private val code: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp
            .postForm("auth/oauth/token?mobile=SMS@{phone}&code={code}&grant_type=mobile")
            .addPath("phone", phone)
            .addPath("code", code)
            .toClass<LoginBean>()
        runCatching {
            request.await()
        }.onSuccess {
            viewModel.loginBean.value = it
        }.onFailure {
            viewModel.loginBeanErr.value = try {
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
