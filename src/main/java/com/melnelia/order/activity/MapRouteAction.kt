package com.melnelia.order.activity

import com.melnelia.base.util.ext.obtainText

class MapRouteAction(
    private val activity: CaptainDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.dismissConfirmDialog()
        activity.mViewModel.getMapRoute(activity.headBinding.planNo.obtainText())
    }
}
