package com.melnelia.order.activity

internal class PlanDispatchAction(
    private val activity: LogisticsDetailActivity
) : () -> Unit {
    override fun invoke() {
        // Reset to the first page before reloading the dispatch list
        activity.page = 1
        // Must follow the reset, because the request reads activity.page.
        activity.mViewModel.getPlanDispatch(activity.scheduleId, activity.page)
    }
}
