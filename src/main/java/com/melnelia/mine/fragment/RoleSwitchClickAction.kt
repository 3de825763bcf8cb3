/*
 * Forwards a click to the binding's role1 view through performClick, so role1's own listener runs.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentOtherMineBinding

internal class RoleSwitchClickAction(private val binding: FragmentOtherMineBinding) : (View) -> Unit {
  override fun invoke(it: View) {
    binding.role1.performClick()
  }
}
