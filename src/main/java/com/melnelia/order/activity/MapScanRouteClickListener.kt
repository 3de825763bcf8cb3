/*
 * A click handler bound to one plan that opens the plan map route page through ARouter.
 */
package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.ProductPlanBean

//跳转方案地图路线
class MapScanRouteClickListener(private val plan: ProductPlanBean) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance()
            .build("/app/mapScanPlanRoute")
            .withString("planId", plan.planNo)
            .navigation()
    }
}
