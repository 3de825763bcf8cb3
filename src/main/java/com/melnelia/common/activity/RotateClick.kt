/*
 * Click handler that calls rotate3D on the loginRotateRoot view and ignores the clicked view.
 */
package com.melnelia.common.activity

import android.view.View
import com.melnelia.databinding.ActivitySwitchAddUserBinding

class RotateClick(
    private val binding: ActivitySwitchAddUserBinding
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        binding.loginRotateRoot.rotate3D()
    }
}
