/*
 * Click callback that opens the time-choosing route for a result with request code 1. It passes
 * the time text view's current text as the title.
 */
package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivityReportPlanBinding

class TimeChooseClickListener(
    private val binding: ActivityReportPlanBinding,
    private val activity: ReportPlanActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        ARouter.getInstance()
            .build("/app/timeChoose")
            .withString("title", binding.timeTv.obtainText())
            .navigation(activity, 1)
    }
}
