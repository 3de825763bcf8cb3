package com.melnelia.order.activity

class ExceptionQueryAction(
    private val activity: CaptainDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.obtainPlanId()
            ?.let { activity.mViewModel.getException(it, 1, 1) }
    }
}
