/*
 * Forwards any view click to binding.sceneContactCls1 through performClick, so that view's own
 * click handling runs.
 */
package com.melnelia.order.activity

import android.view.View
import com.melnelia.databinding.ActivitySalesModifyInfoBinding

class ClickDelegate(private val binding: ActivitySalesModifyInfoBinding):(View)->Unit {
    override fun invoke(it: View) {
        binding.sceneContactCls1.performClick()
    }
}
