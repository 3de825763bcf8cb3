package com.melnelia.mine.fragment

class DriverPlanConfirmListener(
    private val fragment: DriverMineFragment,
) : Function1<String, Unit> {

    override fun invoke(planDriverId: String) {
        fragment.showLoadingPopup()
        fragment.getViewModelOf().confirmDriverPlan(planDriverId)
    }

}
