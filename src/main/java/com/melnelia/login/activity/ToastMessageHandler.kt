/*
 * Message callback that closes the loading dialog before showing the given text as a toast.
 */
package com.melnelia.login.activity

import com.melnelia.base.util.ext.toast

class ToastMessageHandler(private val activity: LoginActivity) : (String) -> Unit {
    override operator fun invoke(message: String) {
        activity.dismissLoadingDialog()
        toast(message)
    }
}
