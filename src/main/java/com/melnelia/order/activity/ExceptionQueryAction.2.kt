package com.melnelia.order.activity

internal class ExceptionQueryAction(
    private val activity: LogisticsDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.getException(activity.planNo, 1, 1)
    }
}
