/*
 * Stores a chosen driver plan on the fragment and then requests location permission. The granted
 * and denied callbacks both show loading and fetch the map route for that plan, so the route loads
 * either way.
 */
package com.melnelia.mine.fragment

import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.util.PermissionUtil

class DriverPlanSelectedHandler(
    private val fragment: DriverMineFragment,
) : Function1<DriverPlanBean, Unit> {

    fun onDriverPlanSelected(driverBean: DriverPlanBean) {
        // This must come before the permission request because both callbacks read
        // fragment.selectedPlan with !!, and that throws while it is null.
        fragment.selectedPlan = driverBean
        // 获取位置权限
        PermissionUtil.requestLocation(
            fragment.requireActivity(),
            nextStep = DriverMapRouteOnLocationGranted(fragment),
            permissionDenied = DriverMapRouteOnLocationDenied(fragment),
        )
    }

    override fun invoke(driverBean: DriverPlanBean) = onDriverPlanSelected(driverBean)

}
