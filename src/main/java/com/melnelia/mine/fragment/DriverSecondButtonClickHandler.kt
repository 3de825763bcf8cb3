/*
 * Forwards a click on any view to the binding's mineSetting1 view by calling performClick, so that
 * view's own click listener runs.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentDriverMineBinding

class DriverSecondButtonClickHandler(
    private val binding: FragmentDriverMineBinding,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        binding.mineSetting1.performClick()
    }

}
