package com.melnelia.shop.activity

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.CovenantBean

/**
 * 协议名链接：打开协议
 */
class ContractLinkSpan(private val activity: Activity, private val covenant: CovenantBean) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/app/webCovenant")
            .withSerializable("covenant", covenant)
            .navigation(activity)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
