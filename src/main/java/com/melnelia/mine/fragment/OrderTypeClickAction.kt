/*
 * Returns a lambda that opens the order list for the tapped order type, passing its name and the
 * sale role.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.MineOrderEntity
import com.melnelia.base.op.RoleOp

/**
 * The adapter item is read and cast only when the lambda runs, so the position must still be valid
 * then.
 */
internal fun orderTypeClickAction(fragment: SaleMineFragment, position: Int): () -> Unit = {
    ARouter.getInstance()
        .build("/app/orderList")
        .withString("orderTypeName", (fragment.orderAdapter.data[position] as MineOrderEntity).name)
        .withString("orderTypeRole", RoleOp.SALE.type)
        .navigation()
}
