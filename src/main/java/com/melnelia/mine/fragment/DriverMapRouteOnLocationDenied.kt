/*
 * Shows the fragment's loading dialog, then asks the view model for the map route of the selected
 * plan's number.
 */
package com.melnelia.mine.fragment

class DriverMapRouteOnLocationDenied(private val fragment: DriverMineFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showLoadingDialog()
        // selectedPlan must already be set, as DriverPlanSelectedHandler does; if it is null, !!
        // throws.
        fragment.mViewModel.getMapRoute(fragment.selectedPlan!!.planNo)
    }

}
