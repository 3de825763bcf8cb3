/*
 * Forwards a click on any view to the binding's mineSetting1 view by calling performClick, so that
 * view's own click listener runs.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentFinancialMineBinding

class FinancialThirdButtonClickHandler(
    private val binding: FragmentFinancialMineBinding,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        binding.mineSetting1.performClick()
    }

}
