/*
 * Navigates to the points mall route when invoked, passing no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

// 积分商城
object PointsMallRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/pointsMall").navigation()
    }
}
