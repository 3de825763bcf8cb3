/*
 * Maps a menu position to an ARouter route and navigates there when invoked; positions 0 to 3 each
 * open one fixed path with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

/** 菜单项点击：按 position 路由。 */
class CaptainMenuAction(private val position: Int) : Function0<Unit> {
    override fun invoke() {
        // With no else branch, any other position, such as 4 or -1, does nothing.
        when (position) {
            0 -> {
                //消息中心
                ARouter.getInstance().build("/app/msgActivity").navigation()
            }
            1 -> {
                //司乘信息
                ARouter.getInstance().build("/app/driversInfo").navigation()
            }
            2 -> {
                //司机管理
                ARouter.getInstance().build("/app/driverManage").navigation()
            }
            3 -> {
                ARouter.getInstance().build("/app/driverApplication").navigation()
            }
        }
    }
}
