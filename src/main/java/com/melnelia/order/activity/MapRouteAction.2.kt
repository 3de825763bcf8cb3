package com.melnelia.order.activity

//重新加载地图路线
class MapRouteAction(private val activity: PoundsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.getMapRoute(activity.planId)
    }
}
