/*
 * Forwards a click on any view to the binding's mineRole1 view by calling performClick, so that
 * view's own click listener runs.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentDriverMineBinding

class DriverFirstButtonClickHandler(
    private val binding: FragmentDriverMineBinding,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        binding.mineRole1.performClick()
    }

}
