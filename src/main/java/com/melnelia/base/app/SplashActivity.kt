/*
 * Launch screen that gates entry on the stored agreement flag. Without prior consent it shows the
 * protocol dialog. A refusal there opens a second dialog that can still agree, or else finishes
 * the app. With consent, either stored or just given, it waits one second, routes to /app/main and
 * finishes itself.
 */
package com.melnelia.base.app

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ThirdSdkUtil
import com.melnelia.databinding.ActivitySplashBinding

/**
 * Description: 启动页
 */
@Route(path = "/app/splash")
class SplashActivity : BaseNormalActivity<ActivitySplashBinding>() {

    @SuppressLint("CheckResult")
    override fun initData() {
        // On first launch, or after a refusal stored false, the user must answer the dialog before
        // any navigation happens.
        if (!SPHelper.isAgreeAgreement) {
            DialogUtil.showProtocolDialog(this, {
                agreeAgreement()
            }, {
                showRejectDialog()
            })
        } else {
            // The delay is posted on the splash image view, so it runs on the main thread after
            // one second.
            binding.splashIv.postDelayed({
                ARouter.getInstance().build("/app/main").navigation()
                finish()
            }, 1000)
        }
    }

    /**
     * Consent is saved before third-party SDKs are initialised, so later launches take the direct
     * branch in initData and skip both dialogs.
     */
    private fun agreeAgreement() {
        SPHelper.isAgreeAgreement = true
        ThirdSdkUtil.initByAgreement(application)
        binding.splashIv.postDelayed({
            ARouter.getInstance().build("/app/main").navigation()
            finish()
        }, 1000)
    }

    /**
     * A second chance: agreeing follows the same path as the first dialog, while refusing stores
     * false and finishes without navigating.
     */
    private fun showRejectDialog() {
        DialogUtil.showMessageDialog(this,
                "您需要同意《路昌通用户协议》和《路昌通隐私协议》，才能继续使用我们的服务", "同意授权", "狠心离开", posBlock = {
            agreeAgreement()
        }, negBlock = {
            SPHelper.isAgreeAgreement = false
            finish()
        })
    }

    override fun initView() {
        // Sets up the immersive status bar and makes the activity fit system windows before the
        // bar is initialised.
        val immersionBar1 = ImmersionBar.with(this, false)
        ImmersionBar.setFitsSystemWindows(this)
        immersionBar1.init()
    }
}
