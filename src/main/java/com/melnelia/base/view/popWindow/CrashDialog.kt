/*
 * Bottom popup that shows a crash detail string with a button that copies it to the clipboard,
 * shows a toast and closes.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ClipboardUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.screenHeight
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.DialogCrashBinding
import com.lxj.xpopup.core.BottomPopupView

class CrashDialog(context: Context, private val crashDetail: String) :
    BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_crash

    /**
     * Caps the popup at 90% of screen height; for example, a 2000 px screen gives 1800 px.
     */
    override fun getMaxHeight(): Int = (screenHeight * 0.9f).toInt()

    override fun onCreate() {
        super.onCreate()
        DialogCrashBinding.bind(popupImplView).let {
            it.crashMessage.text = crashDetail
            // Copies the same full crashDetail string that is displayed above.
            it.crashCopy.invoke {
                ClipboardUtil.copyText(context, crashDetail)
                toast(context.getString(R.string.copy_suc))
                dismiss()
            }
        }
    }
}
