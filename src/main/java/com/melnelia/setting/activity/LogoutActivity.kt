/*
 * Shows the logout-request screen, keyed on the SPHelper.userLogout counter. When the counter is
 * non-zero on entry, the button starts disabled with pending text. Confirming the dialog
 * increments the counter and applies the same disabled state, so the request cannot be sent twice
 * from this screen.
 */
package com.melnelia.setting.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityLogoutBinding

@Route(path = "/app/settingLogout")
class LogoutActivity : BaseActivity<ActivityLogoutBinding, CommonViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        //是否申请过退出登录
        if (SPHelper.userLogout != 0) {
            binding.logoutTv.isEnabled = false
            binding.logoutTv.text = "申请中···"
        }
    }

    override fun onClick() {
        binding.apply {
            logoutTv.invoke {
                // The counter changes only in posBlock, so dismissing the dialog leaves the state
                // unchanged.
                DialogUtil.showMessageDialog(
                    this@LogoutActivity,
                    getString(R.string.logout_apply_tip),
                    posBlock = {
                        SPHelper.userLogout += 1
                        logoutTv.isEnabled = false
                        logoutTv.text = "申请中···"
                    }
                )
            }
        }
    }
}
