/* Stand-in for XPopup's BottomPopupView (XPopup is not served): content at the bottom of the window. */
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override val contentGravity = Gravity.BOTTOM
}
