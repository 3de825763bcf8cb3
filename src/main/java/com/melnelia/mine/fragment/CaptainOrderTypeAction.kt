/*
 * Opens the order plan list for one order type, tagged with the captain role, taking the type name
 * from the fragment's orderAdapter.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

class CaptainOrderTypeAction(
    private val fragment: CaptainMineFragment,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        // The name is looked up when invoked, so position must be a valid index into
        // orderAdapter.data at that moment.
        ARouter.getInstance()
            .build("/app/orderPlanList")
            .withString("orderTypeName", fragment.orderAdapter.data[position].name)
            .withString("orderTypeRole", RoleOp.CAPTAIN.type)
            .navigation()
    }
}
