package com.melnelia.order.activity

/**
 * Shows the loading dialog, then calls userSettlePlan on the view model with the activity's
 * orderId.
 */
class SettlePlanAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.userSettlePlan(activity.orderId)
    }
}
