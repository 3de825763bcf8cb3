/*
 * Callback that shows the activity's loading dialog, then asks its view model to cancel the
 * captain plan for the stored plan driver id.
 */
package com.melnelia.order.activity

class CancelPlanAction(
    private val activity: CaptainDetailActivity,
    private val planDriverId: String
) : () -> Unit {

    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.cancelCaptainPlan(planDriverId)
    }
}
