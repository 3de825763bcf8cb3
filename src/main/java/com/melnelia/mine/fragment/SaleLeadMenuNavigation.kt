/*
 * Maps a menu position to an ARouter route and opens it when invoked.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

class SaleLeadMenuNavigation(private val position: Int, private val fragment: SaleLeadMineFragment) : () -> Unit {
    override fun invoke() {
        // Only positions 0 to 4 navigate; any other position falls through the when and does
        // nothing.
        when (position) {
            0 -> {
                ARouter.getInstance().build("/app/msgActivity").navigation()
            }

            1 -> {
                ARouter.getInstance().build("/app/dataStatistics").navigation()
            }

            2 -> {
                ARouter.getInstance().build("/app/saleManage").navigation()
            }

            3 -> {
                ARouter.getInstance().build("/app/customerManage").navigation()
            }

            // Only the business page gets an extra, the fragment's deptId, which is read when
            // invoke runs rather than when this object is built.
            4 -> {
                ARouter.getInstance().build("/app/businessPage").withString("deptId", fragment.deptId).navigation()
            }

        }
    }

}
