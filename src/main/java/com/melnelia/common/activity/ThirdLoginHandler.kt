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
        activity.hideLoading()
        activity.viewModel.launch {
            val tokenResponse = RxHttp.get("/msg/ali/social/{mobile}")
                .addPath("mobile", "WECHAT@${entity.token}@${entity.openId}@${entity.uid}@${entity.nickname}")
                .toParser(object : ResponseParser<String>() {})
                .tryAwait {
                    activity.hideLoading()
                    it.getErrorMsg().toast()
                }
            
            tokenResponse?.apply {
                activity.viewModel.loginWX(entity.token, entity.openId, entity.uid, entity.nickname, this)
            }
        }
    }
}
