/*
 * Opens a WeChat customer-service chat and shares links or mini-program cards through the Umeng
 * share SDK. The chat path runs in a coroutine: it first tries to replace the default chat link
 * with one configured on the server, then sends a WeChat request only if the installed client
 * reports a high enough API value. Both share paths check that WeChat is installed for WeChat
 * targets, pick a thumbnail from a URL or the launcher icon, fill a media object with fallback
 * values and hand it to ShareAction, whose listener drives the caller's loading callbacks.
 */
package com.melnelia.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.melnelia.R
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.toast
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享工具类
 */
object ShareUtil {

    /**
     * 该方法用于拉起微信客服号会话功能，拉起后调转到聊天界面
     *
     * @param context   上下文
     * @param url       客服号链接，服务端配置获取成功时以服务端配置为准
     */
    fun contactCustomerService(
        context: Context,
        url: String = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
    ) {
        // 微信客服号链接
        var urlKf: String = url
        // launch returns at once, so the chat opens asynchronously; withContext suspends until the
        // lookup ends, so urlKf is settled before the request is built.
        GlobalScope.launch {
            // 获取到服务端配置的客服链接url
            withContext(Dispatchers.IO) {
                // A failed request or parse is caught by runCatching and dropped, leaving urlKf at
                // the url argument; only a successful result overwrites it.
                RxHttp.get("/admin/param/publicValue/WECHAT_KEFU")
                    .toParser(object : ResponseParser<String>() {
                    })
                    .runCatching { await() }
                    .onSuccess { urlKf = it }
            }
            val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
            // A client whose supported API value is below the threshold checked next gets the
            // upgrade toast instead of a request.
            val wxAppSupportAPI = api.wxAppSupportAPI
            // 判断当前微信版本中是否支持该功能
            if (wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                // this.url is needed because inside apply a bare url would resolve to the function
                // parameter, not to the request's field.
                req.apply {
                    // 企业ID
                    corpId = "CORP_ID_PLACEHOLDER"
                    // 客服号对应的链接
                    this.url = urlKf
                }
                // 用于拉起客服号会话界面
                api.sendReq(req)
            } else {
                // 当前微信版本不支持拉起客服号会话，提示需要升级
                toast("当前微信版本过低，无法使用该功能，请升级到最新微信版本后重试。")
            }
        }
    }

    /**
     * 判断是否安装某应用
     */
    private fun Activity.isInstallApp(platform: SHARE_MEDIA) = UMShareAPI.get(this).isInstall(this, platform)

    /**
     * 分享小程序
     *
     * @param context
     * @param platform 分享类型
     * @param url 分享链接
     * @param title 分享标题
     * @param description 分享描述
     * @param path 小程序路径
     * @param showLoadingBlock 显示加载框回调
     * @param dismissLoadingBlock 隐藏加载框回调
     */
    fun shareMini(
        context: Activity,
        platform: SHARE_MEDIA,
        url: String?,
        title: String,
        description: String,
        thumbUrl: String = "",
        path: String = "",
        showLoadingBlock: () -> Unit,
        dismissLoadingBlock: () -> Unit,
    ) {
        // The install check covers only WEIXIN and WEIXIN_CIRCLE; every other platform skips it.
        when (platform) {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                if (!context.isInstallApp(platform)) {
                    toast("请先安装微信客户端")
                    return
                }
            }
            else -> {
            }
        }
        // A blank thumbUrl, such as "" or "  ", falls back to the launcher icon; a remote image is
        // scaled and compressed as JPEG.
        val image = if (thumbUrl.isBlank()) {
            UMImage(context, R.mipmap.ic_launcher_foreground)
        } else {
            UMImage(context, thumbUrl).apply {
                compressStyle = UMImage.CompressStyle.SCALE
                compressFormat = Bitmap.CompressFormat.JPEG
            }
        }

        // Only WEIXIN builds and shares a mini-program card; any other platform, WEIXIN_CIRCLE
        // included, returns here without sharing.
        when (platform) {
            SHARE_MEDIA.WEIXIN -> {
                //创建小程序对象，链接用于兼容低版本的网页
                val mini = UMMin(url.isNullEmpty("https://share.example/#/about"))
                //小程序消息封面图片
                mini.setThumb(image)
                //小程序消息title
                mini.title = title
                //小程序消息描述
                mini.description = description
                //小程序页面路径
                mini.setPath(path)
                //小程序原始ID
                mini.userName = "MINI_PROGRAM_ID_PLACEHOLDER"
                ShareAction(context).withMedia(mini)
                    .setPlatform(platform)
                    .setCallback(object : UMShareListener {
                        override fun onResult(media: SHARE_MEDIA) {
                            toast("分享成功")
                            // The success toast shows for any media, but the loading dialog is
                            // touched only when the reported media is WEIXIN_CIRCLE or SINA; the
                            // same filter guards the error, cancel and start callbacks.
                            if (media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.SINA) {
                                dismissLoadingBlock()
                            }
                        }

                        override fun onError(media: SHARE_MEDIA, t: Throwable?) {
                            if (media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.SINA) {
                                dismissLoadingBlock()
                            }
                        }

                        override fun onCancel(media: SHARE_MEDIA) {
                            if (media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.SINA) {
                                dismissLoadingBlock()
                            }
                        }

                        override fun onStart(media: SHARE_MEDIA) {
                            if (media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.SINA) {
                                showLoadingBlock()
                            }
                        }
                    })
                    .share()
            }
            else -> {
            }
        }
    }

    /**
     * 分享链接
     *
     * @param context
     * @param platform 分享类型
     * @param url 分享链接
     * @param title 分享标题
     * @param description 分享描述
     * @param showLoadingBlock 显示加载框回调
     * @param dismissLoadingBlock 隐藏加载框回调
     */
    fun shareUrl(
        context: Activity,
        platform: SHARE_MEDIA,
        url: String?,
        title: String?,
        description: String,
        thumbUrl: String = "",
        showLoadingBlock: () -> Unit,
        dismissLoadingBlock: () -> Unit,
    ) {
        when (platform) {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                if (!context.isInstallApp(platform)) {
                    toast("请先安装微信客户端")
                    return
                }
            }
            else -> {
            }
        }
        // Each isNullEmpty call here is passed a fallback: the fixed about page for url, the app
        // name for title and an empty string for description.
        val web = UMWeb(url.isNullEmpty("https://share.example/#/about"))
        //标题
        web.title = title.isNullEmpty(context.getString(R.string.app_name))
        //描述
        web.description = description.isNullEmpty("")
        // The thumbnail follows the same rule as in shareMini: launcher icon when blank, otherwise
        // a scaled JPEG of the remote image.
        web.setThumb(
            if (thumbUrl.isBlank()) {
                UMImage(context, R.mipmap.ic_launcher_foreground)
            } else {
                UMImage(context, thumbUrl).apply {
                    compressStyle = UMImage.CompressStyle.SCALE
                    compressFormat = Bitmap.CompressFormat.JPEG
                }
            }
        )
        // This listener drives the loading callbacks for every platform: show on start, dismiss on
        // result, error or cancel, with a toast only on success.
        ShareAction(context).setPlatform(platform)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onResult(media: SHARE_MEDIA) {
                    toast("分享成功")
                    dismissLoadingBlock()
                }

                override fun onError(media: SHARE_MEDIA, t: Throwable?) {
                    dismissLoadingBlock()
                }

                override fun onCancel(media: SHARE_MEDIA) {
                    dismissLoadingBlock()
                }

                override fun onStart(media: SHARE_MEDIA) {
                    showLoadingBlock()
                }
            })
            .share()
    }

}
