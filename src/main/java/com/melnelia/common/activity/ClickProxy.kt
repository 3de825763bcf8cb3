/*
 * Click handler that forwards any click to forgetPasswordTv through performClick, so that view's
 * own listener runs.
 */
package com.melnelia.common.activity

import android.view.View
import com.melnelia.databinding.ActivitySwitchAddUserBinding

class ClickProxy(
    private val binding: ActivitySwitchAddUserBinding
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        binding.forgetPasswordTv.performClick()
    }
}
