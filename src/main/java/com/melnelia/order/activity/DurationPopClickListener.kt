/*
 * A click callback showing the duration pop-up for a schedule's sub-details.
 */
package com.melnelia.order.activity

import android.view.View
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.util.DialogUtil

internal class DurationPopClickListener(
    private val activity: LogisticsDetailActivity,
    private val bean: PlanScheduleBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is ignored; only the bound bean counts.
        DialogUtil.showPQDurationPop(activity, bean.subDetails)
    }
}
