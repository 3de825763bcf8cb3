/*
 * Takes a string result, saves it as the activity's planRemark, shows it in the remark view and
 * enables the applyModifyPlan button.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivitySalesModifyPlanBinding

class PlanResultHandler(private val activity: SalesModifyPlanActivity,private val binding: ActivitySalesModifyPlanBinding) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.planRemark = it
        binding.remark.text = activity.planRemark
        binding.applyModifyPlan.isEnabled = true
    }
}
