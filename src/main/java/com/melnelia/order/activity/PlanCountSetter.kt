/*
 * Callback that puts a count string into the screen's count field and copies it into the
 * activity's product plan.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityReportPlanBinding

class PlanCountSetter(
    private val binding: ActivityReportPlanBinding,
    private val activity: ReportPlanActivity
) : (String) -> Unit {

    override fun invoke(count: String) {
        binding.count.setText(count)

        activity.productPlan.planCount = count
    }
}
