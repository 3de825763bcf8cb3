/*
 * Click handler that hides the floating view keyed "HOME_LOCATION" and records that the home
 * location tip was closed.
 */
package com.melnelia.home.fragment

import android.view.View
import com.melnelia.base.util.SPHelper
import com.lzf.easyfloat.EasyFloat

class CloseHomeLocationTipListener : (View) -> Unit {
    override fun invoke(view: View) {
        EasyFloat.hide("HOME_LOCATION")
        // 记住已关闭首页定位提示
        SPHelper.isClosedHomeLocationTip = true
    }
}
