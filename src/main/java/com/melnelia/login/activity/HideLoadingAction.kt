/*
 * No-argument callback that dismisses the login activity's loading dialog.
 */
package com.melnelia.login.activity

class HideLoadingAction(private val activity: LoginActivity) : () -> Unit {
    override operator fun invoke() {
        activity.dismissLoadingDialog()
    }
}
