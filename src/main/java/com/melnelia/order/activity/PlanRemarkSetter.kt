/*
 * Callback that puts a remark string into the screen's remark field and copies it into the
 * activity's product plan.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityReportPlanBinding

class PlanRemarkSetter(
    private val binding: ActivityReportPlanBinding,
    private val activity: ReportPlanActivity
) :
    (String) -> Unit {

    override fun invoke(remark: String) {
        binding.remark.setText(remark)

        activity.productPlan.planRemark = remark
    }
}
