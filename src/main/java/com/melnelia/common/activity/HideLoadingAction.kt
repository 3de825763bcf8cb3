/*
 * No-argument callback that hides the activity's loading dialog.
 */
package com.melnelia.common.activity

class HideLoadingAction(
    private val activity: SwitchAddUserActivity
) : () -> Unit {
    
    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
