package com.melnelia.shop.activity

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 修改付款单位：重新选择付款单位
 */
class PayCompanyInfoClick(private val binding: ActivitySubmitOrderBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = binding.root.context as Activity
        "P09_05".clickEvent(activity)
        ARouter.getInstance().build("/app/managePayCompany")
            .navigation(activity, SubmitOrderActivity.REQUEST_PAY_COMPANY)
    }
}
