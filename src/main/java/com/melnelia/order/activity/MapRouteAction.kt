/*
 * Callbacks that show a loading dialog, then request the map route through the activity's view
 * model.
 */
package com.melnelia.order.activity

import com.melnelia.base.util.ext.obtainText

class MapRouteAction(
    private val activity: CaptainDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.showLoadingDialog()
        // The plan number is read from the header view's current text.
        activity.mViewModel.getMapRoute(activity.headBinding.planNo.obtainText())
    }
}

//重新加载地图路线
class PoundsMapRouteAction(private val activity: PoundsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.getMapRoute(activity.planId)
    }
}
