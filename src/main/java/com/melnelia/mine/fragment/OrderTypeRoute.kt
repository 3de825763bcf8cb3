/*
 * Navigates to the order list for one order type. It passes the normal role and the name at
 * position in the fragment's order adapter, read only when invoked, not at construction.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

// 订单类型跳转 (根据点击的 position 动态获取名称)
class OrderTypeRoute(
    private val fragment: MineFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/orderList")
            .withString("orderTypeName", fragment.orderAdapter.data[position].name)
            .withString("orderTypeRole", RoleOp.NORMAL.type)
            .navigation()
    }
}
