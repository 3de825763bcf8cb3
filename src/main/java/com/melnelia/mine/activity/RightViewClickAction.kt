/*
 * Forwards any click to the right view of the points mall binding's toolbar.
 */
package com.melnelia.mine.activity

import android.view.View

import com.melnelia.databinding.ActivityPointsMallBinding

class RightViewClickAction(
    private val binding: ActivityPointsMallBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.pointsWhiteTb.rightView.performClick()
    }
}
