/*
 * Click callback that ignores its view and routes to the points record screen through ARouter.
 */
package com.melnelia.mine.activity

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

object NavigateToPointsRecord : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance()
            .build("/app/pointsRecord")
            .navigation()
    }
}
