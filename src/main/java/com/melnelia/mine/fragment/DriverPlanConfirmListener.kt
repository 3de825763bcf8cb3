/*
 * Confirms a driver plan by its id. It shows the fragment's loading dialog first, then calls the
 * view model's confirmDriverPlan.
 */
package com.melnelia.mine.fragment

class DriverPlanConfirmListener(
    private val fragment: DriverMineFragment,
) : Function1<String, Unit> {

    override fun invoke(planDriverId: String) {
        fragment.showLoadingDialog()
        fragment.mViewModel.confirmDriverPlan(planDriverId)
    }

}
