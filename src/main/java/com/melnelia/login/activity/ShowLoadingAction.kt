/*
 * No-argument callback that shows the login activity's loading dialog.
 */
package com.melnelia.login.activity

class ShowLoadingAction(private val activity: LoginActivity) : () -> Unit {
    override operator fun invoke() {
        activity.showLoadingDialog()
    }
}
