/*
 * Text watcher that, after each edit, decides whether the send-code button and the second login
 * button can be pressed.
 */
package com.melnelia.login.activity

import android.text.Editable
import android.text.TextWatcher
import com.melnelia.base.util.ext.isMobile
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivityLoginBinding

class SendCodeWatcher(
    private val binding: ActivityLoginBinding,
    private val activity: LoginActivity,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // With no countdown object yet, a valid mobile number is enough; once one exists, the send
        // button also stays disabled while its run flag is set.
        binding.verifyTv.isEnabled =
            if (activity.countDownTime == null) binding.loginPhoneEdit.obtainText()
                .isMobile() else binding.loginPhoneEdit.obtainText().isMobile() && !activity.countDownTime!!.run

        // Uses the same rule as the other watchers, so the phone field can also enable the login
        // button.
        binding.loginBtn1.isEnabled = binding.loginPhoneEdit.obtainText().isMobile() && binding.verifyEt.obtainText().length == 6 && binding.protocolSelTv.isSelected
    }
}
