package com.melnelia.shop.activity

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 指定商家的销售员：打开销售员选择页，结果回到 [SubmitOrderActivity.REQUEST_SALES]
 */
class ShopAdapterListener(private val activity: Activity) : (String) -> Unit {
    override fun invoke(deptId: String) {
        ARouter.getInstance().build("/app/chooseSales")
            .withString("deptId", deptId)
            .navigation(activity, SubmitOrderActivity.REQUEST_SALES)
    }
}
