/*
 * Writes 1 into the detail activity's shared pageNum before the request, so the request fetches
 * the first page of drivers for the schedule.
 */
package com.melnelia.order.activity

//从第一页重新加载排期车辆
class ScheduleReloadAction(private val activity: PoundsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.pageNum = 1
        activity.mViewModel.getSchedulesDrivers(activity.schedulesId, activity.pageNum)
    }
}
