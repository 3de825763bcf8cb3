/*
 * Error callback that hides the loading dialog and then shows the message as a toast.
 */
package com.melnelia.common.activity

import com.melnelia.base.util.ext.toast

class ErrorToastHandler(
    private val activity: SwitchAddUserActivity
) : (String) -> Unit {
    
    override fun invoke(msg: String) {
        activity.dismissLoadingDialog()
        msg.toast()
    }
}
