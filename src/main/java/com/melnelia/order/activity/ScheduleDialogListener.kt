/*
 * A string callback that opens a SchedulesPqCarDialog for the activity's schedule.
 */
package com.melnelia.order.activity

import com.melnelia.base.view.popWindow.SchedulesPqCarDialog

internal class ScheduleDialogListener(
    private val activity: LogisticsDetailActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The schedule and plan ids are read from the activity at each call, not captured.
        SchedulesPqCarDialog.newInstance(activity.scheduleId, activity.planNo, it)
            .show(activity.supportFragmentManager, SchedulesPqCarDialog.Tag)
    }
}
