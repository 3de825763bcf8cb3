/*
 * Navigates to the order list route with orderTypeRole set to the logistics role type; unlike
 * OrderClickAction, it passes no order type name.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

internal object LoginOperateAction : () -> Unit {
  override fun invoke() {
    // 跳转至物流商-订单
    ARouter.getInstance()
        .build("/app/orderList")
        .withString("orderTypeRole", RoleOp.LOGISTICS.type)
        .navigation()
  }
}
