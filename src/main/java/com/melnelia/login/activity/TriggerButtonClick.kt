/*
 * Click listener that forwards the click to the forget-password text view through performClick.
 */
package com.melnelia.login.activity

import android.view.View
import com.melnelia.databinding.ActivityLoginBinding

class TriggerButtonClick(private val binding: ActivityLoginBinding) : (View) -> Unit {
    override operator fun invoke(v: View) {
        binding.forgetPasswordTv.performClick()
    }
}
