/*
 * A click handler bound to one schedule. On click it passes the detail activity, as context, and
 * that schedule's subDetails to DialogUtil's duration popup.
 */
package com.melnelia.order.activity

import android.view.View
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.util.DialogUtil

//展示排期时段弹窗
class PqDurationClickListener(
    private val activity: PoundsDetailActivity,
    private val schedule: PlanScheduleBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        DialogUtil.showPQDurationPop(activity, schedule.subDetails)
    }
}
