/*
 * Navigates to the person route through ARouter with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

object PersonRouteAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/person").navigation()
    }
}
