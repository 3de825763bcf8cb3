/*
 * Text watcher that re-checks the second login button after each edit, so the button follows the
 * phone and code fields as the user types.
 */
package com.melnelia.login.activity

import android.text.Editable
import android.text.TextWatcher
import com.melnelia.base.util.ext.isMobile
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivityLoginBinding

class LoginButtonWatcher(private val binding: ActivityLoginBinding) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Only the finished text is used, so the other callbacks stay empty; enabling needs a mobile
     * number, a six-character code and a selected protocol.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.loginBtn1.isEnabled = binding.loginPhoneEdit.obtainText().isMobile() && binding.verifyEt.obtainText().length == 6 && binding.protocolSelTv.isSelected
    }
}
