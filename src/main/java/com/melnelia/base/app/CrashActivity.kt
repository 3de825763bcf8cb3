package com.melnelia.base.app

import com.melnelia.base.util.ext.getCrashDetailMessage
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.view.popWindow.CrashDialog
import com.melnelia.databinding.ActivityCrashBinding
import crash.CrashHelper
import dialog.DialogBuilder

class CrashActivity : BaseNormalActivity<ActivityCrashBinding>() {
    override fun initView() {
        binding.apply {
            val config = CrashHelper.parseConfig(intent) ?: run {
                finish()
                return
            }
            val crashMessage = this@CrashActivity.getCrashDetailMessage(intent)
            crashRestart.invoke {
                CrashHelper.startCrashPage(this@CrashActivity, config)
            }
            crashDetail.invoke {
                DialogBuilder.Builder(this@CrashActivity)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setCustomView(CrashDialog(this@CrashActivity, crashMessage))
                    .show()
            }
        }
    }
}
