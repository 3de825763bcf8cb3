/*
 * Callbacks that ask a detail activity's view model for exception data, always with trailing
 * arguments 1 and 1.
 */
package com.melnelia.order.activity

class ExceptionQueryAction(
    private val activity: CaptainDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Does nothing while planId is null.
        activity.planId
            ?.let { activity.mViewModel.getException(it, 1, 1) }
    }
}

internal class LogisticsExceptionQueryAction(
    private val activity: LogisticsDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.getException(activity.planNo, 1, 1)
    }
}
