/*
 * Opens the order list route filtered only by the CEO role type, with no order type name.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

object CeoOrderListAction : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/app/orderList")
            .withString("orderTypeRole", RoleOp.CEO.type)
            .navigation()
    }
}
