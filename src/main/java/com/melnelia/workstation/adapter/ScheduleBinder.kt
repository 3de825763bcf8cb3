/*
 * Function object that turns an inflated view into ItemWorkScheduleBinding by calling the
 * generated bind method.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkScheduleBinding

class ScheduleBinder : (View) -> ItemWorkScheduleBinding {
    override fun invoke(v: View): ItemWorkScheduleBinding = ItemWorkScheduleBinding.bind(v)
}
