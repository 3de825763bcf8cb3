/*
 * Click handler that switches the password field between unmasked and masked display, flipping
 * activity.isPasswordVisible on each click.
 */
package com.melnelia.common.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.melnelia.databinding.ActivitySwitchAddUserBinding

class TogglePasswordClick(
    private val binding: ActivitySwitchAddUserBinding,
    private val activity: SwitchAddUserActivity
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        binding.userPassword.transformationMethod = 
            if (activity.isPasswordVisible) {
                activity.isPasswordVisible = false
                HideReturnsTransformationMethod.getInstance()
            } else {
                activity.isPasswordVisible = true
                PasswordTransformationMethod.getInstance()
            }
        // Puts the cursor after the last character, for example at index 8 for an eight-character
        // password.
        binding.userPassword.setSelection(binding.userPassword.length())
    }
}
