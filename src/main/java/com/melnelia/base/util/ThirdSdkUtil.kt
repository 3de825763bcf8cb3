/*
 * Sets up the app's third-party libraries at startup from one object. initLibrary is the entry
 * point: it starts storage, routing, logging, pull-to-refresh defaults, networking, the crash
 * screen, toasts, the title bar and the event bus in a fixed order, then calls initByAgreement.
 * That second step starts analytics, push and map services only when SPHelper's agreement flag is
 * set, and because it is public it can also be called on its own. The private helpers share no
 * state, and their keys come from ChannelOp.typeOf(3).
 */
package com.melnelia.base.util

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.Gravity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.HonorRegister
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.R
import com.melnelia.base.app.CrashActivity
import com.melnelia.base.net.RxHttpManager
import com.melnelia.base.op.ChannelOp
import com.melnelia.base.view.titleBar.TitleBarStyle
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import cat.ereza.customactivityoncrash.config.CaocConfig
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.utils.UMUtils

object ThirdSdkUtil {
    /**
     * Registers the channel that push notifications post to; below API 26 channels do not exist,
     * so nothing is done.
     */
    private fun createNotificationChannel(context: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                "lct_android_channel",
                "消息推送",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = ""
            notificationChannel.setBypassDnd(true)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            // Android reads the pattern as alternating off and on times: wait 100 ms, vibrate 100
            // ms, then stay off 200 ms.
            notificationChannel.vibrationPattern = longArrayOf(100, 100, 200)
            // The URI is built from the package name and the raw resource's integer id, so the
            // channel plays the bundled order sound instead of the system default.
            notificationChannel.setSound(
                Uri.parse("android.resource://" + context.packageName + "/" + R.raw.order),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun initAli(context: Application) {
        // The channel is created before the push SDK is initialized and registered.
        createNotificationChannel(context)
        //初始化EMAS SDK
        PushServiceFactory.init(context)
        //注册推送服务
        PushServiceFactory.getCloudPushService().register(
            context, object : CommonCallback {
                // Registration results are not acted on, because both callbacks are empty.
                override fun onSuccess(response: String?) {}
                override fun onFailed(errorCode: String, errorMessage: String) {}
            }
        )

        // Vendor channels are registered after the main cloud push service; the Mi and Oppo
        // registrars take their keys from ChannelOp.typeOf(3).
        HuaWeiRegister.register(context)
        HonorRegister.register(context)
        MiPushRegister.register(context, ChannelOp.typeOf(3).XM_ID, ChannelOp.typeOf(3).XM_KEY)
        OppoRegister.register(
            context,
            ChannelOp.typeOf(3).OPPO_APP_KEY,
            ChannelOp.typeOf(3).OPPO_APP_SECRET
        )
        VivoRegister.register(context)
    }

    private fun initBdMap(context: Application) {
        // The map SDK and its search services are each told that the privacy notice was shown and
        // accepted; this runs only through initByAgreement, after the agreement flag is checked.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);

        ServiceSettings.updatePrivacyShow(context, true,  true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    private fun initCrash() {
        CaocConfig.Builder.create()
            .backgroundMode(1)
            .enabled(true)
            .showErrorDetails(true)
            .showRestartButton(true)
            .logErrorOnRestart(true)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .errorActivity(CrashActivity::class.java)
            .apply()
    }

    private fun initLogger() {
        //初始化logger
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // Returning false for every priority and tag makes this adapter drop all Logger
            // output.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    private fun initRefresh() {
        //默认布局
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableLoadMore(false)
        }
        //默认header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.bg_default, R.color.title_text)//全局设置主题颜色
            ClassicsHeader(context)
        }
    }

    private fun initRouter(app: Application) {
        ARouter.init(app)
        // ARouter finds its route tables by scanning the app's dex files, which a JVM has none of: they are handed
        // over instead, ARouter's own services with them, which it then looks up again as its init does
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$common`())
        // afterInit is not public, so it is reached through reflection, and invoke(null) works
        // because it is static. It has to come after the addRouteGroup calls.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    private fun initToast(context: Application) {
        ToastUtils.init(context)
        ToastUtils.setView(R.layout.toast_custom_view)
        // Anchors toasts at the bottom of the screen, raised by a y offset of 300.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 300)
    }

    private fun initUm(context: Application) {
        // Consent is submitted before UMConfigure.init is called.
        UMConfigure.submitPolicyGrantResult(context, true)
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            context,
            ChannelOp.typeOf(3).umKey,
            UMUtils.getChannel(context),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        //设置自动采集页面数据
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        // Umeng is told not to catch uncaught exceptions, so crash handling is left to the setup
        // done in initCrash.
        MobclickAgent.setCatchUncaughtExceptions(false)
        //微信appid 和 app secret
        PlatformConfig.setWeixin(ChannelOp.typeOf(3).weixinKey, ChannelOp.typeOf(3).weixinSec)
        // The FileProvider authority is the app id plus ".FileProvider", so an id of "a.b" gives
        // "a.b.FileProvider".
        PlatformConfig.setWXFileProvider(ChannelOp.typeOf(3).appId + ".FileProvider")
    }

    fun initByAgreement(application: Application) {
        // Without the flag none of the three runs, so analytics, push and maps stay off until the
        // user agrees.
        if (SPHelper.isAgreeAgreement) {
            initUm(application)
            initAli(application)
            initBdMap(application)
        }
    }

    fun initLibrary(context: Application) {
        // MMKV has to be initialized before it is used, and placing it first covers every later
        // step in this list.
        MMKV.initialize(context)
        initRouter(context)
        initLogger()
        initRefresh()
        RxHttpManager.init(context)
        initCrash()
        initToast(context)
        TitleBar.setDefaultStyle(TitleBarStyle())
        LiveEventBus.config().lifecycleObserverAlwaysActive(false)
        // Runs last, after routing, crash handling and toasts are ready.
        initByAgreement(context)
    }
}
