/*
 * Opens the /app/orderList route with the tapped order type's name and the fragment's role type as
 * string extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.MineOrderEntity

class OrderListNavigator(private val fragment: ScheduleMineFragment, private val position: Int) :
    () -> Unit {
    /**
     * The adapter item is read when invoked, so position must then index a MineOrderEntity in the
     * current data.
     */
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/orderList")
            .withString(
                "orderTypeName",
                (fragment.orderAdapter.data[position] as MineOrderEntity).name
            )
            .withString("orderTypeRole", fragment.role.type)
            .navigation()
    }
}
