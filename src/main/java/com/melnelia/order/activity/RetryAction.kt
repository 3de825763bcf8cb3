/*
 * Requests the plan's exception records again through the detail activity's view model, with fixed
 * arguments 1 and 1.
 */
package com.melnelia.order.activity

//重新加载异常记录
class RetryAction(private val activity: PoundsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.getException(activity.planId, 1, 1)
    }
}
