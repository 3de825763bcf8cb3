package com.melnelia.home.fragment

import android.view.View
import com.melnelia.base.util.SPHelper
import tip.TipManager

class CloseHomeLocationTipListener : (View) -> Unit {
    override fun invoke(view: View) {
        TipManager.hideTip("HOME_LOCATION")
        // 记住已关闭首页定位提示
        SPHelper.closedHomeLocationTip = true
    }
}
