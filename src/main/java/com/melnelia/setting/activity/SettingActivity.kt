/*
 * Runs a settings screen. initData asks the view model for a version check, onClick ties each row
 * to a navigation route, dialog or helper, and startObserve turns the view model's LiveData
 * results into UI changes. Some rows navigate only through loginOperate, and onResume recomputes
 * login-dependent visibility and the cache size so they match state changed on other screens.
 * Logging out shows a loading dialog first, and both the success and error observers dismiss it,
 * open the login route and finish this screen.
 */
package com.melnelia.setting.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.FileDataManager
import com.melnelia.base.util.GoStoreUtil
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.application
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySettingBinding

/**
 * Other screens open this one by building this ARouter path and calling navigation().
 */
@Route(path = "/app/setting")
class SettingActivity : BaseActivity<ActivitySettingBinding, CommonViewModel>() {

    /**
     * Tells the base class which view model type to supply, and mViewModel below is of this type.
     */
    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Starts the version request, whose outcome arrives later through versionEntity or
        // versionErr in startObserve.
        mViewModel.checkVersion()
    }

    override fun onClick() {
        binding.run {
            //安全认证
            settingSafe.invoke {
                // Navigation runs inside loginOperate, so the handling of a logged-out user is
                // left to that helper.
                loginOperate {
                    ARouter.getInstance().build("/app/settingSafe").navigation()
                }
            }
            //通知管理
            noticeCtl.invoke {

            }
            //地址管理
            settingAddressCsl.invoke {
                loginOperate {
                    ARouter.getInstance().build("/app/mailAddressList").navigation()
                }
            }
            //缓存
            settingCache.invoke {
                // Clearing runs only on the dialog's positive button. Afterwards the size label is
                // measured again, so it shows the size left after clearing.
                DialogUtil.showMessageDialog(this@SettingActivity,getString(R.string.setting_cache_tip),
                    posBlock = {
                        FileDataManager.cleanAppCacheData(this@SettingActivity.applicationContext)
                        this@SettingActivity.binding.settingCacheSize.text = formatCacheSize()
                        this@SettingActivity.getString(R.string.setting_clear_cache_suc).toast()
                    },
                    negBlock = {})
            }
            //去评分
            settingEvaluate.invoke {
                GoStoreUtil.goToMarket(this@SettingActivity,this@SettingActivity.applicationContext.packageName)
            }
            //帮助中心
            settingHelpCenter.invoke {
            }
            //联系我们
            settingConnectRl.invoke {
                ShareUtil.contactCustomerService(this@SettingActivity)
            }
            //关于我们
            settingAboutUs.invoke {
                OpenAboutUsClick(this)
            }
            //退出登录
            settingQuit.invoke {
                // Logout only starts here, and the loading dialog stays up until logoutSuc or
                // logoutErr fires.
                DialogUtil.showMessageDialog(this@SettingActivity,getString(R.string.setting_quit_tip),
                    posBlock = {
                        showLoadingDialog()
                        mViewModel.logout()
                    },
                    negBlock = {}
                    )
            }
            //dsBridgeWeb测试
            dsBridgeTest.invoke {
                // Opens the web route with a title and a fixed URL as extras.
                // refreshSettingVisibility hides this row on every resume.
                ARouter.getInstance().build("/app/web")
                    .withString("title","dsBridge")
                    .withString("protocolUrl","http://203.0.113.71:8081/pages/active/index?type=goodFrom")
                    .navigation()
            }
            //测试日志
            logTest.invoke {
                ARouter.getInstance().build("/app/settingTestLog").navigation()
            }
            settingLab.invoke {
                ARouter.getInstance().build("/common/settingLab").navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a login or logout done elsewhere changes which
        // rows show.
        refreshSettingVisibility()
    }

    override fun startObserve() {
        mViewModel.run {
            versionEntity.observe(this@SettingActivity) {
                with(binding.settingAboutUsVersion){
                    // A null data falls through to the run block after the elvis operator, and the
                    // non-null branch never yields null, so only missing data reaches it.
                    it.data?.run {
                        // A newer build is shown in the primary color with buildVersion. Otherwise
                        // the installed version is shown in the hint color.
                        if (buildHaveNewVersion) {
                            setTextColor(getCol(R.color.colorPrimary))
                            text = String.format(getString(R.string.common_new_version,buildVersion))
                        }else{
                            setTextColor(getCol(R.color.hint_text))
                            // A null versionName and a failed package lookup both fall back to
                            // "1.0.0", so the label always shows some version.
                            text = String.format(getString(R.string.common_version,try {
                                application.packageManager.getPackageInfo(application.packageName, 0).versionName
                                    ?: "1.0.0"
                            }catch (e: Exception) {
                                e.printStackTrace()
                                "1.0.0"
                            }))
                        }
                    }?: kotlin.run {
                        // With no data in the response, the label shows the installed version, the
                        // same as when no update exists.
                        setTextColor(getCol(R.color.hint_text))
                        text = String.format(getString(R.string.common_version,try {
                            application.packageManager.getPackageInfo(application.packageName, 0).versionName
                                ?: "1.0.0"
                        }catch (e: Exception) {
                            e.printStackTrace()
                            "1.0.0"
                        }))
                    }
                }
            }
            // When the check fails, the label shows the installed version as if no update existed.
            versionErr.observe(this@SettingActivity) {
                with(binding.settingAboutUsVersion){
                    setTextColor(getCol(R.color.hint_text))
                    text = String.format(getString(R.string.common_version,try {
                        application.packageManager.getPackageInfo(application.packageName, 0).versionName
                            ?: "1.0.0"
                    }catch (e: Exception) {
                        e.printStackTrace()
                        "1.0.0"
                    }))
                }
            }
            logoutSuc.observe(this@SettingActivity) {
                dismissLoadingDialog()
                ARouter.getInstance().build("/app/login").navigation()
                finish()
            }
            // The error path matches the success path, so the user still goes to login and this
            // screen finishes.
            logoutErr.observe(this@SettingActivity) {
                dismissLoadingDialog()
                ARouter.getInstance().build("/app/login").navigation()
                finish()
            }
        }
    }

    /**
     * Measures the cache directory, formats the byte count and puts it into the setting_cache
     * string. It is called on resume and after clearing.
     */
    private fun formatCacheSize() = String.format(getString(R.string.setting_cache),FileDataManager.getFormatSize(FileDataManager.getCacheDirSize(this@SettingActivity.applicationContext)))

    private fun refreshSettingVisibility(){
        binding.run {
            settingCacheSize.text = formatCacheSize()
            // The address, logout and safety rows follow isLogin() on every resume.
            settingAddressCsl.isVisible = isLogin()
            settingQuit.isVisible = isLogin()
            settingSafeLl.isVisible = isLogin()
            // The test rows are forced hidden on every resume, whatever the layout sets.
            dsBridgeTest.isVisible = false
            logTest.isVisible = false
            settingLab.isVisible = false
        }
    }

}
