package com.melnelia.common.activity

import android.view.View

/**
 * 让根布局暂时接管焦点（输入框失去焦点），延时后再放开
 */
object ViewHookUtil {
    fun setFocusableInTouchModeFalseDelay(view: View, delay: Long) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.postDelayed({ view.isFocusableInTouchMode = false }, delay)
    }
}
