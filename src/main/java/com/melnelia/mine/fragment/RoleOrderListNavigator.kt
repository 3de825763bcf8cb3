/*
 * Opens the /app/orderList route with only the fragment's role type, leaving out the order type
 * name extra.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

class RoleOrderListNavigator(private val fragment: ScheduleMineFragment) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/orderList")
            .withString("orderTypeRole", fragment.role.type)
            .navigation()
    }
}
