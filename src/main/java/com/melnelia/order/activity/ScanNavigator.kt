/*
 * A stateless navigator that picks the scan page from the driver's product type and passes on
 * planDriverId.
 */
package com.melnelia.order.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.ProductTypeOp

//按产品类型跳转对应的扫码过磅页
object ScanNavigator : (PlanDriverBean) -> Unit {
    override fun invoke(item: PlanDriverBean) {
        ARouter.getInstance()
            .build(
                if (ProductTypeOp.typeOf(item.productType) == ProductTypeOp.MIXTURE)
                    "/app/scanPounds" else "/app/scanAsphaltPounds"
            )
            .withString("planDriverId", item.planDriverId)
            .navigation()
    }
}
