/*
 * Opens the order list route, marking it with the sale-lead role type.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

object SaleLeadOpenOrderList : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/orderList")
            .withString("orderTypeRole", RoleOp.SALE_LEAD.type).navigation()
    }

}
