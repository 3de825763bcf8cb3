/*
 * Forwards a click on any view to binding.setting1 via performClick, so it runs whatever setting1
 * does on click.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentOtherMineBinding

class CeoIClickHandler(private val binding: FragmentOtherMineBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.setting1.performClick()
    }
}
