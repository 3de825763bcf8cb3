/*
 * Opens the order list filtered by the tapped order type, marked with the sale-lead role.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

class SaleLeadOrderNavigation(private val fragment: SaleLeadMineFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The name is read from orderAdapter.data when invoke runs, so position must still be a
        // valid index into that data at that moment.
        ARouter.getInstance()
            .build("/app/orderList")
            .withString("orderTypeName", fragment.orderAdapter.data[position].name)
            .withString("orderTypeRole", RoleOp.SALE_LEAD.type).navigation()
    }

}
