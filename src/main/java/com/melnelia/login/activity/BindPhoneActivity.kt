package com.melnelia.login.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isMobile
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postPhoneModify
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.CountDownTime
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityBindPhoneBinding

/**
 * 绑定手机号（微信登录等没有手机号的账号）；手机号已有账号时服务端合并账号，需重新登录
 */
@Route(path = "/app/bindPhone")
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, CommonViewModel>() {
    private var countDownTime: CountDownTime? = null

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun getPageTitle(): String = getString(R.string.setting_bind_modify_phone)

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onClick() {
        binding.verifyTv.invoke {
            if (binding.loginPhoneEdit.obtainText().isMobile().not()) {
                toast(getString(R.string.common_phone_hint))
                return@invoke
            }
            showLoadingDialog()
            mViewModel.sendCode(binding.loginPhoneEdit.obtainText())
        }
        binding.confirmBtn.invoke {
            if (binding.loginPhoneEdit.obtainText().isMobile().not()) {
                toast(getString(R.string.common_phone_hint))
                return@invoke
            }
            if (binding.verifyEt.obtainText().isEmpty()) {
                toast(getString(R.string.login_verify_hint))
                return@invoke
            }
            showLoadingDialog()
            mViewModel.bindPhone(binding.loginPhoneEdit.obtainText(), binding.verifyEt.obtainText())
        }
        binding.connectCustomLl.invoke { ShareUtil.contactCustomerService(this@BindPhoneActivity) }
    }

    override fun startObserve() {
        mViewModel.sendCodeSuc.observe(this) {
            dismissLoadingDialog()
            if (null == countDownTime) {
                countDownTime = CountDownTime(binding.verifyTv, getString(R.string.login_get_verify_code))
            }
            countDownTime?.start()
        }
        mViewModel.sendCodeErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.updatePhoneSuc.observe(this) {
            dismissLoadingDialog()
            SPHelper.userPhone = binding.loginPhoneEdit.obtainText()
            postPhoneModify()
            toast("绑定成功")
            finish()
        }
        mViewModel.updatePhoneLogin.observe(this) {
            dismissLoadingDialog()
            toast(it)
            ARouter.getInstance().build("/app/login").navigation()
            finish()
        }
        mViewModel.updatePhoneErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun onDestroy() {
        countDownTime?.cancel()
        super.onDestroy()
    }
}
