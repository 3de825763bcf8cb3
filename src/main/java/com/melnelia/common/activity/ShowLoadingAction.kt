/*
 * No-argument callback that shows the activity's loading dialog.
 */
package com.melnelia.common.activity

class ShowLoadingAction(
    private val activity: SwitchAddUserActivity
) : () -> Unit {
    
    override fun invoke() {
        activity.showLoadingDialog()
    }
}
