/*
 * A lambda that opens the order list filtered only by the sale role.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

internal val saleOrderListAction: () -> Unit = {
    ARouter.getInstance()
        .build("/app/orderList")
        .withString("orderTypeRole", RoleOp.SALE.type)
        .navigation()
}
