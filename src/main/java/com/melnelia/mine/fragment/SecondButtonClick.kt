/*
 * Forwards a click to the binding's setting1 view, running whatever click listener setting1 has.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.databinding.FragmentMineBinding

// 将点击转交给 setting1
class SecondButtonClick(
    private val binding: FragmentMineBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.setting1.performClick()
    }
}
