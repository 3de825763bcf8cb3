/*
 * Opens the order plan list route, passing the captain role type as orderTypeRole and no order
 * type name.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

object CaptainOrderPlanAction : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/orderPlanList")
            .withString("orderTypeRole", RoleOp.CAPTAIN.type)
            .navigation()
    }
}
