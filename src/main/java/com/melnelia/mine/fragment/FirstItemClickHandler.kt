/*
 * Forwards any click to the bound layout's role1 view by calling performClick.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentBossMineBinding

class FirstItemClickHandler(private val binding: FragmentBossMineBinding) :
    (View) -> Unit {
    override fun invoke(view: View) {
        binding.role1.performClick()
    }
}
