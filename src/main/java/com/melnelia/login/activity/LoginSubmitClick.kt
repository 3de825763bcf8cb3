/*
 * Handles the name-and-password submit click by checking the password format first, then showing
 * the loading dialog and asking the view model to log in.
 */
package com.melnelia.login.activity

import android.view.View
import com.melnelia.R
import com.melnelia.base.util.ext.isPassword
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ActivityLoginBinding

class LoginSubmitClick(
    private val binding: ActivityLoginBinding,
    private val activity: LoginActivity,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // A password that fails isPassword only gets a toast, so no request is sent and no dialog
        // opens.
        if (!binding.userPassword.obtainText().isPassword()) {
            toast(activity.getString(R.string.login_psw_tip))
        } else {
            activity.showLoadingDialog()
            activity.mViewModel.loginNamePsw(
                binding.userName.obtainText(),
                binding.userPassword.obtainText()
            )
        }
    }
}
