/*
 * Opens the reconciliation route, then finishes the given success activity so it is removed from
 * the back stack.
 */
package com.melnelia.mine.activity

import com.alibaba.android.arouter.launcher.ARouter

class ReconciliationNavigator(private val activity: FinancialReconciliationSucActivity) : (() -> Unit) {
    override fun invoke() {
        ARouter.getInstance().build("/app/financialReconciliation").navigation()
        activity.finish()
    }
}
