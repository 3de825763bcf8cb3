/*
 * Binds an already inflated view to ItemWorkPlanModifyBinding and can be passed wherever a
 * View-to-binding function is expected.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkPlanModifyBinding

class PlanModifyBinder : (View) -> ItemWorkPlanModifyBinding {
    override fun invoke(v: View): ItemWorkPlanModifyBinding = ItemWorkPlanModifyBinding.bind(v)
}
