/*
 * Opens the order plan list screen through ARouter and passes two string extras, the allocated
 * driver status as orderTypeName and the driver role as orderTypeRole.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.RoleOp

object DriverAllocatedOrderNavigation : Function0<Unit> {

    override fun invoke() {
        ARouter.getInstance().build("/app/orderPlanList")
            .withString("orderTypeName", DriverStatusOp.ALLOCATED.status)
            .withString("orderTypeRole", RoleOp.DRIVER.type)
            .navigation()
    }

}
