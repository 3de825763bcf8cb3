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
import com.melnelia.databinding.ActivityPhoneVerifyBinding

/**
 * 手机号验证：找回密码(userLostPassword)、修改密码(userUpdatePassword)、
 * 修改手机号先验证原手机号(userUpdatePhoneValid)再验证新手机号(userUpdatePhone)
 */
@Route(path = "/app/phoneVerify")
class PhoneVerifyActivity : BaseActivity<ActivityPhoneVerifyBinding, CommonViewModel>() {
    private val modifyPasswordPhoneType: String by lazy { intent?.getStringExtra("modifyPasswordPhoneType") ?: "" }
    private var countDownTime: CountDownTime? = null

    /** 验证的是当前账号的手机号 */
    private val isOwnPhone get() = modifyPasswordPhoneType == "userUpdatePassword" || modifyPasswordPhoneType == "userUpdatePhoneValid"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun getPageTitle(): String = getString(R.string.phone_verify_title)

    override fun initView(savedInstanceState: Bundle?) {
        if (isOwnPhone) {
            binding.loginPhoneEdit.setText(SPHelper.userPhone)
            binding.loginPhoneEdit.isEnabled = false
        }
    }

    override fun onClick() {
        binding.verifyView.invoke {
            if (binding.loginPhoneEdit.obtainText().isMobile().not()) {
                toast(getString(R.string.common_phone_hint))
                return@invoke
            }
            showLoadingDialog()
            if (isOwnPhone) mViewModel.sendCode() else mViewModel.sendCode(binding.loginPhoneEdit.obtainText())
        }
        binding.confirmButton.invoke {
            if (binding.loginPhoneEdit.obtainText().isMobile().not()) {
                toast(getString(R.string.common_phone_hint))
                return@invoke
            }
            if (binding.verifyEdit.obtainText().isEmpty()) {
                toast(getString(R.string.login_verify_hint))
                return@invoke
            }
            showLoadingDialog()
            mViewModel.validPhoneCode(binding.loginPhoneEdit.obtainText(), binding.verifyEdit.obtainText())
        }
        binding.connectCustomLayout.invoke { ShareUtil.contactCustomerService(this@PhoneVerifyActivity) }
    }

    override fun startObserve() {
        mViewModel.sendCodeSuc.observe(this) {
            dismissLoadingDialog()
            if (null == countDownTime) {
                countDownTime = CountDownTime(binding.verifyView, getString(R.string.login_get_verify_code))
            }
            countDownTime?.start()
        }
        mViewModel.sendCodeErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.validCodeSuc.observe(this) {
            val phone = binding.loginPhoneEdit.obtainText()
            when (modifyPasswordPhoneType) {
                "userUpdatePhoneValid" -> ARouter.getInstance()
                    .build("/app/phoneVerify")
                    .withString("modifyPasswordPhoneType", "userUpdatePhone")
                    .navigation()
                "userUpdatePhone" -> {
                    mViewModel.updatePhone(phone)
                    return@observe
                }
                else -> ARouter.getInstance()
                    .build("/app/resetPsw")
                    .withString("modifyPasswordPhoneType", modifyPasswordPhoneType)
                    .withString("lostPasswordPhone", phone)
                    .navigation()
            }
            dismissLoadingDialog()
            finish()
        }
        mViewModel.validCodeErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.updatePhoneSuc.observe(this) {
            dismissLoadingDialog()
            SPHelper.userPhone = binding.loginPhoneEdit.obtainText()
            postPhoneModify()
            toast("修改成功")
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
