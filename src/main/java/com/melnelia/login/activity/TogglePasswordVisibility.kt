/*
 * Click handler that switches the password field between plain and masked text, keeping the
 * current state in the activity's sendCodeAllobed flag.
 */
package com.melnelia.login.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.melnelia.databinding.ActivityLoginBinding

class TogglePasswordVisibility(
    private val binding: ActivityLoginBinding,
    private val activity: LoginActivity,
) : (View) -> Unit {
    override operator fun invoke(v: View) {
        binding.userPassword.transformationMethod = when {
            // If the flag is true, the text is shown and the flag cleared; otherwise the text is
            // masked and the flag set.
            activity.sendCodeAllobed -> {
                activity.sendCodeAllobed = false
                HideReturnsTransformationMethod.getInstance()
            }

            else -> {
                activity.sendCodeAllobed = true
                PasswordTransformationMethod.getInstance()
            }
        }

        // Changing the transformation can move the caret, so it is put back at the end.
        binding.userPassword.setSelection(binding.userPassword.length())
    }
}
