/*
 * Opens the common tab frame route, passing commonTabFrameType 3 as an int extra.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

object CommonTabFrameRouteAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/commonTabFrame")
            .withInt("commonTabFrameType", 3)
            .navigation()
    }
}
