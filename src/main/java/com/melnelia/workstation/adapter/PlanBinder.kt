/*
 * Function-typed wrapper that passes an inflated view to ItemWorkPlanBinding.bind and returns that
 * binding.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkPlanBinding

class PlanBinder : (View) -> ItemWorkPlanBinding {
    override fun invoke(v: View): ItemWorkPlanBinding = ItemWorkPlanBinding.bind(v)
}
