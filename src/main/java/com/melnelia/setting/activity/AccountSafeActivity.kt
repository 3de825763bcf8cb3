/*
 * Account-security settings screen that shows the saved phone number and WeChat binding from
 * SPHelper and routes taps to the phone, password and logout screens. WeChat binding is two steps:
 * the ThirdLoginUtil login result is kept in the wx fields and sent to bindThird, and the bindSuc
 * observer then copies those fields into SPHelper. Unbinding asks for confirmation and calls
 * unBindThird. Then unBindSuc triggers ThirdLoginUtil.quit, whose second lambda clears the saved
 * WeChat data. The loading dialog opens when a bind or unbind starts and is dismissed in every
 * success and error path.
 */
package com.melnelia.setting.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ThirdLoginUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityAccountSafeBinding
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 账号安全
 */
@Route(path = "/app/settingSafe")
class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding, CommonViewModel>() {

    /**
     * These hold the WeChat login result from the login callback until the bindSuc observer reads
     * wxNickname and wxOpenId, so they must be set before bindThird is called.
     */
    private var wxToken = ""
    private var wxOpenId = ""
    private var wxUid = ""
    private var wxNickname = ""

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun bindLiveEvent() {
        // This only refreshes the phone text and does not swap the modify and bind rows set in
        // initView.
        receiveLctEventBus("phoneModify", this) {
            binding.phoneTv.text =
                    "+86 " + SPHelper.userPhone
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A null or empty phone counts as no phone, so only the bind row is shown.
        if (SPHelper.userPhone.isNullOrEmpty()) {
            binding.modifyPhoneCsl.gone()
            binding.bindPhoneCsl.visible()
        }
        else {
            binding.modifyPhoneCsl.visible()
            binding.bindPhoneCsl.gone()
            binding.phoneTv.text =
                    "+86 " + SPHelper.userPhone
        }

        // An empty or null openId counts as unbound, and "去绑定" is the same label written back
        // after unbinding.
        if (SPHelper.userWXOpenId.isNullOrEmpty())
            binding.wechatTv.text = "去绑定"
        else
            binding.wechatTv.text = SPHelper.userWXNickname
    }

    override fun onClick() {
        binding.modifyPhoneCsl.invoke {
            ARouter.getInstance()
                .build("/app/phoneVerify")
                .withString("modifyPasswordPhoneType", "userUpdatePhoneValid")
                .navigation()
        }
        binding.bindPhoneCsl.invoke {
            ARouter.getInstance()
                .build("/app/bindPhone")
                .navigation()
        }
        binding.wechatCsl.invoke {
            // SPHelper is read again on each tap, so a bind or unbind done on this screen changes
            // what the next tap does.
            if (SPHelper.userWXOpenId.isNullOrEmpty()) {
                ThirdLoginUtil.login(this@AccountSafeActivity, SHARE_MEDIA.WEIXIN,
                    {
                        showLoadingDialog()
                    },
                    { data ->
                        wxToken = data.token
                        wxOpenId = data.openId
                        wxUid = data.uid
                        wxNickname = data.nickname
                        "WECHAT@$wxToken@$wxOpenId@$wxUid@$wxNickname".apply {
                            mViewModel.bindThird(
                                "WECHAT",
                                this
                            )
                        }
                    }, {
                        // The third lambda gets a message to show, and the fourth only closes the
                        // loading dialog.
                        toast(it)
                        dismissLoadingDialog()
                    }, {
                        dismissLoadingDialog()
                    })
            } else {
                DialogUtil.showMessageDialog(this@AccountSafeActivity,
                    "确认解绑微信吗?",
                    posBlock = {
                        showLoadingDialog()
                        mViewModel.unBindThird("WECHAT")
                    },
                    negBlock = {})
            }
        }
        binding.passwordCsl.invoke {
            // A null password makes this false and goes to phone verification. Only a non-null
            // empty string opens the set-password screen.
            if (SPHelper.userPassword?.isEmpty() == true) {
                //是否是空字符串
                ARouter.getInstance()
                    .build("/app/resetPsw")
                    .withString(
                        "modifyPasswordPhoneType",
                        "userSetPassword"
                    )
                    .withString("lostPasswordPhone", SPHelper.userPhone)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/app/phoneVerify")
                    .withString("modifyPasswordPhoneType", "userUpdatePassword")
                    .navigation()
            }
        }
        binding.logoutCsl.invoke {
            ARouter.getInstance()
                .build("/app/settingLogout")
                .navigation()
        }
    }

    override fun startObserve() {
        mViewModel.bindSuc.observe(this) {
            // These copy the values captured in the login callback, not data from the bindSuc
            // payload.
            SPHelper.userWXNickname = wxNickname
            SPHelper.userWXOpenId = wxOpenId
            binding.wechatTv.text = SPHelper.userWXNickname
            dismissLoadingDialog()
        }
        mViewModel.bindErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.unBindSuc.observe(this) {
            ThirdLoginUtil.quit(this,
                SHARE_MEDIA.WEIXIN, {}, {
                    // Saved WeChat data is cleared only in this second lambda. The other quit
                    // callbacks just close the dialog and keep SPHelper unchanged.
                    SPHelper.userWXNickname = ""
                    SPHelper.userWXOpenId = ""
                    binding.wechatTv.text = "去绑定"
                    dismissLoadingDialog()
                    toast("解绑成功")
                }, {
                    dismissLoadingDialog()
                }, {
                    dismissLoadingDialog()
                })
        }
        mViewModel.unBindErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

}
