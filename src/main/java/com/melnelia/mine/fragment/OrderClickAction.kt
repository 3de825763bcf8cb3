/*
 * Click action for one order entry: on invoke it reads the item at position from the fragment's
 * orderAdapter data and casts it to MineOrderEntity. It then opens the order list with that
 * entity's name and the logistics role.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.MineOrderEntity
import com.melnelia.base.op.RoleOp

/**
 * 点击订单
 */
internal class OrderClickAction(private val fragment: LogisticsMineFragment, private val position: Int) : () -> Unit {
  override fun invoke() {
    // 跳转订单列表
    ARouter.getInstance()
        .build("/app/orderList")
        .withString("orderTypeName", (fragment.orderAdapter.data[position] as MineOrderEntity).name)
        .withString("orderTypeRole", RoleOp.LOGISTICS.type)
        .navigation()
  }
}
