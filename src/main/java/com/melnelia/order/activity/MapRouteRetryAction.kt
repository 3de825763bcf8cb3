/*
 * Retry callback that shows a loading dialog, then requests the map route again using the plan
 * number text in the header.
 */
package com.melnelia.order.activity

import com.melnelia.base.util.ext.obtainText

class MapRouteRetryAction(
    private val activity: CaptainDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.getMapRoute(activity.headBinding.planNo.obtainText())
    }
}
