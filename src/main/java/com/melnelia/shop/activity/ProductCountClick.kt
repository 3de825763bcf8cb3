package com.melnelia.shop.activity

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 交付时间：打开时间选择页，结果（TimeChoose）回到请求码 1
 */
class ProductCountClick(
    private val binding: ActivitySubmitOrderBinding,
    private val activity: Activity
) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/app/timeChoose")
            .withString("title", binding.deliveryTimeTv.text.toString())
            .navigation(activity, 1)
    }
}
