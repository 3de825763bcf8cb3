/*
 * Maps a tapped service entry's position to one route and navigates there. Positions 4 and 5 open
 * the same tab-frame route and differ only in commonTabFrameType, 0 or 1. Any position outside 0
 * to 5 matches no branch and does nothing.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

// 普通服务各入口跳转 (根据点击的 position 动态路由)
class ServiceRoute(
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        when (position) {
            0 -> ARouter.getInstance().build("/app/idCardAuthentication").navigation()
            1 -> ARouter.getInstance().build("/app/mineInvoice").navigation()
            2 -> ARouter.getInstance().build("/app/coupons").navigation()
            3 -> ARouter.getInstance().build("/app/userZTCars").navigation()
            4 -> ARouter.getInstance().build("/app/commonTabFrame")
                .withInt("commonTabFrameType", 0).navigation()
            5 -> ARouter.getInstance().build("/app/commonTabFrame")
                .withInt("commonTabFrameType", 1).navigation()
        }
    }
}
