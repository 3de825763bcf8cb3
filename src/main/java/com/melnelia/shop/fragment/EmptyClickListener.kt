package com.melnelia.shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object EmptyClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance()
            .build("/app/login")
            .navigation()
    }
}
