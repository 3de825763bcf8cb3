/* Stand-in for XPopup's entry point (com.github.li-xiaojun:XPopup, not served): the Builder that shows popups. */
package com.lxj.xpopup

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ListPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class XPopup {
    class Builder(private val context: Context) {
        private var dismissOnTouchOutside = true
        private var dismissOnBackPressed = true
        private var hasShadowBg = true

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }
        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }
        fun hasShadowBg(value: Boolean) = apply { hasShadowBg = value }

        // keyboard and lifecycle options of the real library: nothing to do on a popup laid over the window
        fun isDestroyOnDismiss(value: Boolean) = this
        fun autoOpenSoftInput(value: Boolean) = this
        fun moveUpToKeyboard(value: Boolean) = this
        fun isCoverSoftInput(value: Boolean) = this
        fun autoDismiss(value: Boolean) = this

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also {
            it.dismissOnTouchOutside = dismissOnTouchOutside
            it.dismissOnBackPressed = dismissOnBackPressed
            it.hasShadowBg = hasShadowBg
        }

        fun asLoading(): LoadingPopupView = asCustom(LoadingPopupView(context)) as LoadingPopupView

        fun asBottomList(title: CharSequence?, data: Array<String>, listener: OnSelectListener?) =
            asCustom(ListPopupView(context, title, data, listener, Gravity.BOTTOM))

        fun asCenterList(title: CharSequence?, data: Array<String>, listener: OnSelectListener?) =
            asCustom(ListPopupView(context, title, data, listener, Gravity.CENTER))
    }
}
