/*
 * Shows the app's current version, opens the agreement pages and the website, and offers an update
 * download. initData starts a version check, and the observers registered in startObserve handle
 * the result. When a newer version is found, the observer sets a flag and stores the version
 * entity, which the version row's click later uses to open the update dialog. A protocol click
 * shows a loading dialog and asks the view model for that protocol. Its success observer dismisses
 * the dialog and navigates to the web route, while the error observer dismisses it and shows a
 * toast.
 */
package com.melnelia.setting.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.op.ProtocolOp
import com.melnelia.base.util.ActivityUtil
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.application
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySettingAboutUsBinding
import com.azhon.appupdate.manager.DownloadManager

@Route(path = "/app/settingAboutUs")
class SettingAboutUsActivity : BaseActivity<ActivitySettingAboutUsBinding, CommonViewModel>() {

    /**
     * Set true only together with versionInfo in the version observer and never reset, so it
     * guards every read of the lateinit field below.
     */
    private var hasNewVersion = false
    /**
     * Stays uninitialized until a response reports a new version; reading it earlier would throw,
     * which is why the click handler checks hasNewVersion first.
     */
    private lateinit var versionInfo: VersionResponse.VersionEntity


    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initData() {
        // The result arrives asynchronously through versionEntity or versionErr, both observed in
        // startObserve.
        mViewModel.checkVersion()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "1.0.0" when the package info cannot be read
        val versionName: String = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "1.0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            "1.0.0"
        }
        // The format string takes the version name as its only argument.
        binding.versionTv.text =
            String.format(
                getString(R.string.common_current_version),
                versionName
            )
    }

    override fun onClick() {
        binding.UserAgreementCSL.invoke {
            // The loading dialog is dismissed by either the protocolBeanSuc observer or the
            // protocolBeanErr observer.
            showLoadingDialog()
            mViewModel.getProtocol(ProtocolOp.USER_PROTOCOL)
        }

        binding.privacyPolicyCSL.invoke {
            showLoadingDialog()
            mViewModel.getProtocol(ProtocolOp.PRIVACY_PROTOCOL)
        }

        binding.officialWebsiteCSL.invoke {
            ActivityUtil.run { this@SettingAboutUsActivity.goWebsite("https://official-site.example/#/about", getString(R.string.common_official)) }
        }

        binding.publicNoCSL.invoke {

        }

        binding.wbCSL.invoke {

        }
        binding.versionRoot.invoke {
            // If no new version was found, or the check failed, a toast is shown instead of the
            // dialog.
            if (hasNewVersion) {
                showVersionDialog(versionInfo)
            } else {
                toast("您所使用的已是最新版本")
            }
        }
    }

    private fun showVersionDialog(versionInfo: VersionResponse.VersionEntity) {
        // Always true when reached from the click handler, because versionInfo is only stored when
        // this flag is set.
        if (versionInfo.buildHaveNewVersion) {
            DialogUtil.showUpdateDialog(
                this,
                versionInfo.buildUpdateDescription,
                posBlock = {
                    val builder = DownloadManager.Builder(this)
                    builder.apkName("LCT.apk")
                    builder.apkUrl(versionInfo.downloadURL)
                    builder.enableLog(false)
                    builder.smallIcon(R.mipmap.ic_launcher)
                    builder.jumpInstallPage(true)
                    builder.showNotification(true)
                    builder.forcedUpgrade(false)
                    builder.build().download()
                },
            )
        }
    }

    override fun startObserve() {
        mViewModel.versionEntity.observe(this) {
            // A null payload clears the label; a non-null payload without a new version leaves
            // both the label and the flag unchanged.
            if (it.data != null) {
                if (it.data!!.buildHaveNewVersion) {
                    hasNewVersion = true
                    versionInfo = it.data!!
                    binding.versionNew.text =
                        String.format(getString(R.string.common_new_version), it.data!!.buildVersion)
                }
            } else {
                binding.versionNew.text = ""
            }
        }
        mViewModel.versionErr.observe(this) {
            binding.versionNew.text = ""
            toast(it)
        }
        mViewModel.protocolBeanSuc.observe(this) {
            dismissLoadingDialog()
            // Opens the web route with the protocol name as its title and the protocol's address
            // as its URL.
            ARouter.getInstance().build("/app/web")
                .withString("title", it.protocolName)
                .withString("protocolUrl", it.internetAddress)
                .navigation()
        }
        mViewModel.protocolBeanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
