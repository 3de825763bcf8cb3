/*
 * Click listener that plays a 3D rotation on the login screen's rotating root view.
 */
package com.melnelia.login.activity

import android.view.View
import com.melnelia.databinding.ActivityLoginBinding

class RotateLogoClick(private val binding: ActivityLoginBinding) : (View) -> Unit {
    override operator fun invoke(v: View) {
        binding.loginRotateRoot.rotate3D()
    }
}
