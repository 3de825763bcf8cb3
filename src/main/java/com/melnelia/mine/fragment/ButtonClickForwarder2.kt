/*
 * Returns a click listener that simulates a tap on setting1 in the given binding.
 */
package com.melnelia.mine.fragment

import android.view.View

import com.melnelia.databinding.FragmentOtherMineBinding

internal fun buttonClickForwarder2(binding: FragmentOtherMineBinding): (View) -> Unit = {
    binding.setting1.performClick()
}
