package com.melnelia.mine.fragment

class DriverMapRouteOnLocationGranted(private val fragment: DriverMineFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showLoadingPopup()
        fragment.getViewModelOf().getMapRoute(fragment.getSelectedPlanOf()!!.planNo)
    }

}
