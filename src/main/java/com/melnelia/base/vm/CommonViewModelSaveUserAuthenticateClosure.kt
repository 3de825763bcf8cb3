package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 提交实名认证（姓名、身份证号、手机号、身份证正反面照片）。 */
internal class CommonViewModelSaveUserAuthenticateClosure(
    private val name: String,
    private val cardNo: String,
    private val phone: String,
    private val photo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.postJson("/admin/user_authenticate/save")
                .add("authenticateName", name).add("authenticateCardNo", cardNo)
                .add("authenticatePhone", phone).add("authenticatePhoto", photo)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.saveAuthenticationSuc.value = true
        }.onFailure {
            model.saveAuthenticationErr.value = it.getErrorMsg()
        }
    }
}
