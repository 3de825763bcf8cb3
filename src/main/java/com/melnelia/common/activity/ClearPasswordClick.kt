/*
 * Click handler that empties the password field through the clear extension and leaves the other
 * inputs as they are.
 */
package com.melnelia.common.activity

import android.view.View
import com.melnelia.base.util.ext.clear
import com.melnelia.databinding.ActivitySwitchAddUserBinding

class ClearPasswordClick(
    private val binding: ActivitySwitchAddUserBinding
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        binding.userPassword.clear()
    }
}
