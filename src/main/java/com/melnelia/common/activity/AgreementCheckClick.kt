/*
 * Click handler that flips the agreement checkbox's selected state and then recomputes whether
 * both login buttons are enabled, because each button requires the agreement to be selected.
 */
package com.melnelia.common.activity

import android.view.View
import com.melnelia.base.util.ext.isMobile
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivitySwitchAddUserBinding

class AgreementCheckClick(
    private val binding: ActivitySwitchAddUserBinding
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        binding.protocolSelTv.isSelected = !binding.protocolSelTv.isSelected
        // loginBtn needs a non-blank name and password, while loginBtn1 below needs a mobile
        // number and a six-character code.
        binding.loginBtn.isEnabled = (binding.userName.obtainText().isNotBlank()
                && binding.userPassword.obtainText().isNotBlank()
                && binding.protocolSelTv.isSelected)
        
        binding.loginBtn1.isEnabled = (binding.loginPhoneEdit.obtainText().isMobile()
                && binding.verifyEt.obtainText().length == 6
                && binding.protocolSelTv.isSelected)
    }
}
