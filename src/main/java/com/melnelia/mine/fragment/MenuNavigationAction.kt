/*
 * Navigates through ARouter to one screen for each menu position from 0 to 4; any other position
 * does nothing. Position 4 also passes the fragment's deptId, read when invoked, as the "deptId"
 * string extra.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

class MenuNavigationAction(
    val position: Int,
    val fragment: BossMineFragment
) : () -> Unit {
    override fun invoke() {
        when (position) {
            0 -> {
                ARouter.getInstance().build("/app/msgActivity").navigation()
            }

            1 -> {
                //数据统计
                ARouter.getInstance().build("/app/dataStatistics")
                    .navigation()
            }

            2 -> {
                //销售管理
                ARouter.getInstance().build("/app/saleManage").navigation()
            }

            3 -> {
                //客户管理
                ARouter.getInstance().build("/app/customerManage").navigation()
            }

            4 -> {
                //事业部管理
                ARouter.getInstance().build("/app/businessPage")
                    .withString("deptId", fragment.deptId)
                    .navigation()
            }
        }
    }
}
