/*
 * Forwards a click on any view to binding.role1 via performClick, so it runs whatever role1 does
 * on click.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentOtherMineBinding

class CaptainGClickHandler(private val binding: FragmentOtherMineBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.role1.performClick()
    }
}
