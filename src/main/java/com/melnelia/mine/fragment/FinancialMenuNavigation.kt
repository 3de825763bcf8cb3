/*
 * Maps a menu position to an ARouter route. Position 0 opens messages, 1 financial reconciliation,
 * 2 data statistics, 3 sale management and 4 customer management.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

class FinancialMenuNavigation(private val position: Int) : Function0<Unit> {

    override fun invoke() {
        // Positions outside 0 to 4, for example 5, match no branch, so the call opens nothing.
        when (position) {
            0 -> ARouter.getInstance().build("/app/msgActivity").navigation()
            1 -> ARouter.getInstance().build("/app/financialReconciliation")
                .navigation()
            2 -> ARouter.getInstance().build("/app/dataStatistics")
                .navigation()
            3 -> ARouter.getInstance().build("/app/saleManage").navigation()
            4 -> ARouter.getInstance().build("/app/customerManage").navigation()
        }
    }

}
