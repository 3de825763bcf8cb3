package com.melnelia.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示、隐藏
 */
object KeyboardHelper {
    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
