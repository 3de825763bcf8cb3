/*
 * Click listener that empties the password field on the login screen, whatever view is passed in.
 */
package com.melnelia.login.activity

import android.view.View
import com.melnelia.base.util.ext.clear
import com.melnelia.databinding.ActivityLoginBinding

class ClearPasswordClick(private val binding: ActivityLoginBinding) : (View) -> Unit {
    override operator fun invoke(v: View) {
        binding.userPassword.clear()
    }
}
