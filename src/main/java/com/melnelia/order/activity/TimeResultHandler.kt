/*
 * Takes a string result, saves it as the activity's planCount, shows it in the count view and
 * enables the applyModifyPlan button.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivitySalesModifyPlanBinding

class TimeResultHandler(private val activity: SalesModifyPlanActivity,private val binding: ActivitySalesModifyPlanBinding) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.planCount = it
        binding.count.text = activity.planCount
        binding.applyModifyPlan.isEnabled = true
    }
}
