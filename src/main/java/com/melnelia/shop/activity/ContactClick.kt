package com.melnelia.shop.activity

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 现场联系人：带着当前联系人打开编辑页，结果回到 [SubmitOrderActivity.REQUEST_CONTACT]
 */
class ContactClick(
    private val binding: ActivitySubmitOrderBinding,
    private val activity: Activity
) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/app/submitOrderScene")
            .withString(SubmitOrderActivity.CONTACT_NAME_KEY, binding.sceneContactName.obtainText())
            .withString(SubmitOrderActivity.CONTACT_PHONE_KEY, binding.sceneContactPhone.obtainText())
            .navigation(activity, SubmitOrderActivity.REQUEST_CONTACT)
    }
}
