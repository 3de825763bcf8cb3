/*
 * Opens the order plan list with only the driver role extra. Unlike the allocated variant, it
 * passes no orderTypeName.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

object DriverOrderPlanListNavigation : Function0<Unit> {

    override fun invoke() {
        ARouter.getInstance().build("/app/orderPlanList")
            .withString("orderTypeRole", RoleOp.DRIVER.type)
            .navigation()
    }

}
