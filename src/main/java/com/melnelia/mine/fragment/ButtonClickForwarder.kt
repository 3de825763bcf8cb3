/*
 * Returns a click listener that simulates a tap on role1 in the given binding.
 */
package com.melnelia.mine.fragment

import android.view.View

import com.melnelia.databinding.FragmentOtherMineBinding

internal fun buttonClickForwarder(binding: FragmentOtherMineBinding): (View) -> Unit = {
    binding.role1.performClick()
}
