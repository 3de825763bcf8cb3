/*
 * Shows the detail activity's loading dialog, then asks its view model for the plan's route again.
 */
package com.melnelia.order.activity

//加载失败后重新加载地图路线
class MapRouteFallbackAction(private val activity: PoundsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.getMapRoute(activity.planId)
    }
}
