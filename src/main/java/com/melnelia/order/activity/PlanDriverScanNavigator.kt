/*
 * Opens a plan driver's scan page through ARouter, passing planDriverId as an extra.
 */
package com.melnelia.order.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.ProductTypeOp

object PlanDriverScanNavigator : (PlanDriverBean) -> Unit {

    override fun invoke(item: PlanDriverBean) {
        // MIXTURE goes to scanPounds; any other typeOf result goes to scanAsphaltPounds.
        val path = if (ProductTypeOp.typeOf(item.productType) == ProductTypeOp.MIXTURE) {
            "/app/scanPounds"
        } else {
            "/app/scanAsphaltPounds"
        }
        ARouter.getInstance()
            .build(path)
            .withString("planDriverId", item.planDriverId)
            .navigation()
    }
}
