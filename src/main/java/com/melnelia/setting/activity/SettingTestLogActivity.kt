/*
 * Shows the local log text and lets the user reload or clear it. The title bar's right view clears
 * the log and then reloads it, while the refresh view only reloads it.
 */
package com.melnelia.setting.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.localLog.LocalLogUtils
import com.melnelia.databinding.ActivitySettingTestLogBinding
import io.reactivex.rxjava3.disposables.Disposable

@Route(path = "/app/settingTestLog")
class SettingTestLogActivity : BaseNormalActivity<ActivitySettingTestLogBinding>() {
    @JvmField
    var disposable: Disposable? = null

    override fun initView() {

    }

    override fun onClick() {
        binding.logTb.rightView.invoke {
            LocalLogUtils.clear()
            // Reading again after clear keeps the shown text in step with the log.
            binding.log.text = LocalLogUtils.readLogText()
        }
        binding.refresh.invoke {
            binding.log.text = LocalLogUtils.readLogText()
        }

    }

    override fun onDestroy() {
        if (disposable != null) {
            // Disposed before super.onDestroy so no subscription outlives the screen.
            disposable!!.dispose()
        }
        super.onDestroy()
    }
}
