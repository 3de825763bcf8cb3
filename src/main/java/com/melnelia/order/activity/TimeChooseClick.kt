/*
 * On click, opens the /app/timeChoose route with the current timeTv text passed as "title",
 * starting it from the activity for a result with request code 1.
 */
package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivitySalesModifyPlanBinding

class TimeChooseClick(private val binding: ActivitySalesModifyPlanBinding, private val activity: SalesModifyPlanActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/app/timeChoose").withString("title",binding.timeTv.obtainText()).navigation(activity, 1)
    }
}
