/*
 * Click handler for name-and-password login that checks the password locally and, only when it
 * passes, shows the loading dialog and asks the view model to log in.
 */
package com.melnelia.common.activity

import android.view.View
import com.melnelia.R
import com.melnelia.base.util.ext.isPassword
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ActivitySwitchAddUserBinding

class LoginClick(
    private val binding: ActivitySwitchAddUserBinding,
    private val activity: SwitchAddUserActivity
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // 密码合法判断
        if (!binding.userPassword.obtainText().isPassword()) {
            activity.getString(R.string.login_psw_tip).toast()
            return
        }
        
        activity.showLoadingDialog()
        activity.mViewModel.loginNamePsw(binding.userName.obtainText(), binding.userPassword.obtainText())
    }
}
