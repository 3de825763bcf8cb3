package com.melnelia.shop.activity

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 修改项目信息：重新选择项目
 */
class ProjectInfoClick(private val binding: ActivitySubmitOrderBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = binding.root.context as Activity
        "P09_04".clickEvent(activity)
        ARouter.getInstance().build("/app/manageProject")
            .navigation(activity, SubmitOrderActivity.REQUEST_PROJECT)
    }
}
