/*
 * Forwards any click to the bound layout's setting1 view by calling performClick on it.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentBossMineBinding

class ThirdItemClickHandler(private val binding: FragmentBossMineBinding) :
    (View) -> Unit {
    override fun invoke(view: View) {
        binding.setting1.performClick()
    }
}
