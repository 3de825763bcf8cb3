/*
 * Click handler that forwards any tap to the bound layout's setting1 view by calling performClick
 * on it.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentOtherMineBinding

class SaleLeadClickI(private val binding: FragmentOtherMineBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.setting1.performClick()
    }

}
