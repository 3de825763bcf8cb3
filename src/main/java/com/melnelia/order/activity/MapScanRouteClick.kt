/*
 * Click handler that ignores the clicked view and navigates through ARouter.
 */
package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.ProductPlanBean

/**
 * 点击后带上计划号跳转到计划路线页面
 */
class MapScanRouteClick(
    private val bean: ProductPlanBean
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The plan's planNo is sent under the extra key planId.
        ARouter.getInstance()
            .build("/app/mapScanPlanRoute")
            .withString("planId", bean.planNo)
            .navigation()
    }
}
