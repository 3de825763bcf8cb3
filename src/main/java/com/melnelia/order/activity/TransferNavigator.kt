/*
 * Serves as a dialog's positive action, opening the transfer route with the loaded order's deptId
 * and paymentCompanyId.
 */
package com.melnelia.order.activity

import com.alibaba.android.arouter.launcher.ARouter

/** 跳转转账页面 */
class TransferNavigator(private val activity: ReplenishmentActivity) : () -> Unit {
    override fun invoke() {
        // A null detail skips navigation.
        activity.orderDetail?.apply {
            ARouter.getInstance().build("/app/userTransfer")
                .withString("deptId", this.deptId)
                .withString("paymentCompanyId", this.paymentCompanyId).navigation()
        }
    }
}
