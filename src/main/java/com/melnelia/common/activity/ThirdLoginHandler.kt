/*
 * Callback for third-party login data. It hides the loading dialog, fetches a string from the
 * social endpoint, and passes that string together with the entity's fields to the view model's
 * loginWX.
 */
package com.melnelia.common.activity

import com.melnelia.base.entity.ThirdLoginEntity
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class ThirdLoginHandler(
    private val activity: SwitchAddUserActivity
) : (ThirdLoginEntity) -> Unit {
    
    override fun invoke(entity: ThirdLoginEntity) {
        activity.dismissLoadingDialog()
        activity.mViewModel.launch {
            val tokenResponse = RxHttp.get("/msg/ali/social/{mobile}")
                .addPath("mobile", "WECHAT@${entity.token}@${entity.openId}@${entity.uid}@${entity.nickname}")
                .toParser(object : ResponseParser<String>() {})
                .tryAwait {
                    activity.dismissLoadingDialog()
                    it.getErrorMsg().toast()
                }
            
            tokenResponse?.apply {
                activity.mViewModel.loginWX(entity.token, entity.openId, entity.uid, entity.nickname, this)
            }
        }
    }
}
