/*
 * Opens the order list for one order type, tagged with the CEO role, taking the type name from the
 * fragment's orderAdapter.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

class CeoOrderTypeAction(
    private val fragment: CeoMineFragment,
    private val position: Int
) : Function0<Unit> {
    /**
     * The name is looked up when invoked, so position must be a valid index into orderAdapter.data
     * then.
     */
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/orderList")
            .withString("orderTypeName", fragment.orderAdapter.data[position].name)
            .withString("orderTypeRole", RoleOp.CEO.type)
            .navigation()
    }
}
