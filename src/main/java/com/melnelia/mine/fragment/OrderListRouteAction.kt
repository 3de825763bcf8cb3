/*
 * Opens the order list route, passing the BOSS role type and the AUDIT_1 order status as string
 * extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp

object OrderListRouteAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/orderList")
            .withString("orderTypeRole", RoleOp.BOSS.type)
            .withString("orderTypeName", OrderOp.AUDIT_1.status)
            .navigation()
    }
}
