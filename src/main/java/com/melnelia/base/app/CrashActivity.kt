/*
 * Shows the screen the crash-handling library opens after a failure, using the config and crash
 * details carried by the launching intent: one action restarts the app with that config, and the
 * other shows the details in a dismissible popup.
 */
package com.melnelia.base.app

import com.melnelia.base.util.ext.getCrashDetailMessage
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.view.popWindow.CrashDialog
import com.melnelia.databinding.ActivityCrashBinding
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.lxj.xpopup.XPopup

class CrashActivity : BaseNormalActivity<ActivityCrashBinding>() {
    override fun initView() {
        binding.apply {
            // With no config in the intent there is nothing to restart with, so the screen closes
            // at once.
            val config = CustomActivityOnCrash.getConfigFromIntent(intent) ?: run {
                finish()
                return
            }
            val crashMessage = this@CrashActivity.getCrashDetailMessage(intent)
            crashRestart.invoke {
                CustomActivityOnCrash.restartApplication(this@CrashActivity, config)
            }
            crashDetail.invoke {
                XPopup.Builder(this@CrashActivity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(CrashDialog(this@CrashActivity, crashMessage))
                    .show()
            }
        }
    }
}
