/*
 * Maps a menu position to an ARouter route and navigates there when invoked; positions 0 to 4 each
 * open one fixed path, and only position 4 uses the fragment, to pass its deptId.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

/** 菜单项点击：按 position 路由。 */
class CeoMenuAction(private val position: Int, private val fragment: CeoMineFragment) : Function0<Unit> {
    override fun invoke() {
        // With no else branch, any position outside 0 to 4 does nothing.
        when (position) {
            0 -> {
                //消息中心
                ARouter.getInstance().build("/app/msgActivity").navigation()
            }

            1 -> {
                //数据统计
                ARouter.getInstance().build("/app/dataStatistics").navigation()
            }

            2 -> {
                //销售管理
                ARouter.getInstance().build("/app/saleManage").navigation()
            }

            3 -> {
                //客户管理
                ARouter.getInstance().build("/app/customerManage").navigation()
            }

            // deptId is read from the fragment at click time, so it reflects the fragment's
            // current value.
            4 -> {
                //业务管理
                ARouter.getInstance().build("/app/businessPage")
                    .withString("deptId", fragment.deptId).navigation()
            }
        }
    }
}
