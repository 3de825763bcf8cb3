/*
 * Navigates to the balance management route when invoked, with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

// 余额管理
object BalanceRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/balanceManagement").navigation()
    }
}
