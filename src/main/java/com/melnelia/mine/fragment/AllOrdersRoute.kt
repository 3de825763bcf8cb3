/*
 * Navigates to the order list with the normal role type, as a no-argument function object for
 * callbacks.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

// 全部订单跳转
object AllOrdersRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/orderList")
            .withString("orderTypeRole", RoleOp.NORMAL.type)
            .navigation()
    }
}
