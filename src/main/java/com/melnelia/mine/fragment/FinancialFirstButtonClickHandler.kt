/*
 * Forwards a click on any view to the binding's mineRole1 view by calling performClick, so that
 * view's own click listener runs.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentFinancialMineBinding

class FinancialFirstButtonClickHandler(
    private val binding: FragmentFinancialMineBinding,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        binding.mineRole1.performClick()
    }

}
