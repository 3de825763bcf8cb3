/*
 * Forwards a click to the binding's role1 view, running whatever click listener role1 has.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentMineBinding

// 将点击转交给 role1
class FirstButtonClick(
    private val binding: FragmentMineBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.role1.performClick()
    }
}
