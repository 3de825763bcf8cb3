package com.melnelia.base.util

import android.app.Activity
import com.melnelia.base.entity.ThirdLoginEntity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方登录（友盟授权）：获取第三方用户信息、取消授权
 */
object ThirdLoginUtil {

    /**
     * 授权并获取第三方用户信息
     * @param startBlock 开始授权
     * @param successBlock 授权成功，返回用户信息
     * @param errorBlock 授权失败
     * @param cancelBlock 取消授权
     */
    fun login(
        activity: Activity,
        platform: SHARE_MEDIA,
        startBlock: () -> Unit,
        successBlock: (ThirdLoginEntity) -> Unit,
        errorBlock: (String) -> Unit,
        cancelBlock: () -> Unit
    ) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, AuthListener(startBlock, errorBlock, cancelBlock) { data ->
            successBlock(
                ThirdLoginEntity(
                    thirdType = platform.name,
                    uid = data["uid"].orEmpty(),
                    openId = data["openid"].orEmpty(),
                    token = data["accessToken"].orEmpty(),
                    nickname = data["name"].orEmpty(),
                    avatar = data["iconurl"].orEmpty(),
                    gender = data["gender"].orEmpty()
                )
            )
        })
    }

    /**
     * 取消第三方授权（解绑）
     */
    fun quit(
        activity: Activity,
        platform: SHARE_MEDIA,
        startBlock: () -> Unit,
        successBlock: () -> Unit,
        errorBlock: (String) -> Unit,
        cancelBlock: () -> Unit
    ) {
        UMShareAPI.get(activity).deleteOauth(activity, platform, AuthListener(startBlock, errorBlock, cancelBlock) {
            successBlock()
        })
    }

    private class AuthListener(
        private val startBlock: () -> Unit,
        private val errorBlock: (String) -> Unit,
        private val cancelBlock: () -> Unit,
        private val completeBlock: (Map<String, String>) -> Unit
    ) : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) = startBlock()

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) = completeBlock(data)

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) = errorBlock(t?.message ?: "授权失败")

        override fun onCancel(platform: SHARE_MEDIA, action: Int) = cancelBlock()
    }
}
