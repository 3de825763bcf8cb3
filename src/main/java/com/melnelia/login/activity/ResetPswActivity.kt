package com.melnelia.login.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isPassword
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityResetPswBinding

/**
 * 设置新密码：找回密码(userLostPassword，手机号 lostPasswordPhone 已验证)、
 * 修改密码(userUpdatePassword，已验证本人手机号)、首次设置密码(userSetPassword)
 */
@Route(path = "/app/resetPsw")
class ResetPswActivity : BaseActivity<ActivityResetPswBinding, CommonViewModel>() {
    private val modifyPasswordPhoneType: String by lazy { intent?.getStringExtra("modifyPasswordPhoneType") ?: "" }
    private val lostPasswordPhone: String by lazy { intent?.getStringExtra("lostPasswordPhone") ?: "" }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun getPageTitle(): String = getString(R.string.reset_psw_title)

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onClick() {
        binding.confirmBtn.invoke {
            val password = binding.onePswEt.obtainText()
            val confirm = binding.twoPswEt.obtainText()
            when {
                password.isPassword().not() -> toast(getString(R.string.reset_psw_tip1))
                !password.any { it.isLetter() } || !password.any { it.isDigit() } -> toast(getString(R.string.reset_psw_tip2))
                password != confirm -> toast(getString(R.string.reset_psw_tip3))
                else -> {
                    showLoadingDialog()
                    when (modifyPasswordPhoneType) {
                        "userSetPassword" -> mViewModel.setPassword(password, confirm)
                        "userUpdatePassword" -> mViewModel.updatePassword(password, confirm)
                        else -> mViewModel.resetPassword(lostPasswordPhone, password, confirm)
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.updatePasswordSuc.observe(this) {
            dismissLoadingDialog()
            if (modifyPasswordPhoneType != "userLostPassword") {
                // 账号已有密码（不保存明文）
                SPHelper.userPassword = binding.onePswEt.obtainText().replace(Regex("."), "*")
            }
            toast("密码设置成功")
            finish()
        }
        mViewModel.updatePasswordErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
