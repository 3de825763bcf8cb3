/*
 * Wipes the map route on the activity, then requests a new one using the text in the planNo view.
 */
package com.melnelia.order.activity

import com.melnelia.base.util.ext.obtainText

class RefreshMapRouteHandler(private val activity: DriverDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.clearMapRoute()
        val model = activity.mViewModel
        val planNoView = activity.binding.planNo
        model.getMapRoute(planNoView.obtainText())
    }
}
