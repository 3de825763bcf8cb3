/*
 * After a third-party login returns its entity, fetches a message string in the view model's
 * coroutine scope and passes it, with the entity's fields, to loginWX.
 */
package com.melnelia.login.activity

import com.melnelia.base.entity.ThirdLoginEntity
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class ThirdLoginSuccessHandler(private val activity: LoginActivity) : (ThirdLoginEntity) -> Unit {
    override operator fun invoke(info: ThirdLoginEntity) {
        activity.dismissLoadingDialog()
        activity.mViewModel.launch {
            // The token, openId, uid and nickname are joined with @ after a WECHAT prefix and sent
            // as the mobile path segment.
            val msg = RxHttp.get("/msg/ali/social/{mobile}").addPath(
                "mobile",
                "WECHAT@${info.token}@${info.openId}@${info.uid}@${info.nickname}"
            ).toParser(object : ResponseParser<String>() {})
                .tryAwait { e ->
                    activity.dismissLoadingDialog()
                    toast(e.getErrorMsg())
                }
            // tryAwait gives null on failure after the error toast, so loginWX runs only when the
            // request succeeds.
            if (msg != null) {
                activity.mViewModel.loginWX(info.token, info.openId, info.uid, info.nickname, msg)
            }
        }
    }
}
