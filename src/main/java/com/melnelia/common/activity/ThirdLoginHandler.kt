package com.melnelia.common.activity

import com.melnelia.base.entity.ThirdLoginEntity
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast
import http.HttpRequest
import httpext.await
import httpext.awaitResult

class ThirdLoginHandler(
    private val activity: SwitchAddUserActivity
) : (ThirdLoginEntity) -> Unit {
    
    override fun invoke(entity: ThirdLoginEntity) {
        activity.hideLoading()
        activity.viewModel.launch {
            val tokenResponse = HttpRequest.get("/msg/ali/social/{mobile}")
                .param("mobile", "WECHAT@${entity.token}@${entity.openId}@${entity.uid}@${entity.nickname}")
                .await(object : ResponseParser<String>() {})
                .awaitResult {
                    activity.hideLoading()
                    it.getErrorMsg().toast()
                }
            
            tokenResponse?.apply {
                activity.viewModel.loginWX(entity.token, entity.openId, entity.uid, entity.nickname, this)
            }
        }
    }
}
