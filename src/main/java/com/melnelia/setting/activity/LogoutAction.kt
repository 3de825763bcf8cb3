/*
 * Shows the given activity's loading dialog, then starts logout through that activity's view
 * model.
 */
package com.melnelia.setting.activity

class LogoutAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.logout()
    }
}
