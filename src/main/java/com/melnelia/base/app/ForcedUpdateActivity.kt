/*
 * Holds the user on an update screen: it asks the view model for version info, shows the update
 * notes and downloads the new package on request. A version result with data hides the toolbar's
 * left view, and a version error closes the screen. Download callbacks drive the circular progress
 * view and lock the download control while a download runs.
 */
package com.melnelia.base.app

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityForcedUpdateBinding
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File

@Route(path = "/app/forcedUpdate")
class ForcedUpdateActivity : BaseActivity<ActivityForcedUpdateBinding, CommonViewModel>() {
    /**
     * Set only by a version result with data; until then the download action does nothing.
     */
    private var versionInfo: VersionResponse.VersionEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.forcedNsv)
        // The result arrives through versionEntity or versionErr, which are handled in
        // startObserve.
        mViewModel.checkVersion()
    }

    override fun onClick() {
        binding.apply {
            closeApp.invoke {
                // Finishes this activity and the ones below it in the same task.
                finishAffinity()
            }
            downLoad.invoke {
                versionInfo?.let {
                    DownloadManager.Builder(this@ForcedUpdateActivity).apply {
                        apkName("LCT.apk")
                        apkUrl(it.downloadURL)
                        smallIcon(R.mipmap.ic_launcher)
                        showNotification(true)
                        jumpInstallPage(true)
                        onDownloadListener(object : OnDownloadListener {
                            override fun start() {
                                // Disabled so a second tap cannot start another download; each end
                                // callback below enables it again.
                                downLoad.isEnabled = false
                                circleProgresssView.setProgress(0f)
                            }

                            override fun downloading(max: Int, progress: Int) {
                                // Scales progress to a percentage: 50 of a max of 200 gives 25f.
                                circleProgresssView.setProgress(progress * 100f / max)
                            }

                            override fun done(apk: File) {
                                downLoad.isEnabled = true
                            }

                            override fun cancel() {
                                downLoad.isEnabled = true
                            }

                            override fun error(e: Throwable) {
                                downLoad.isEnabled = true
                            }
                        })
                    }.build().download()
                }
            }
        }
    }

    override fun startObserve() {
        with(mViewModel) {
            versionEntity.observe(this@ForcedUpdateActivity) {
                if (it.data != null) {
                    // When version data is present, the left view is hidden, which matches the
                    // blocked back press.
                    binding.forcedTb.leftView.gone()
                    versionInfo = it.data
                    binding.forcedDes.text = versionInfo?.buildUpdateDescription
                } else {
                    binding.forcedTb.leftView.visible()
                }
                showApiSuccess()
            }
            versionErr.observe(this@ForcedUpdateActivity) {
                // The error is shown and the screen closes, so a failed check does not keep the
                // user here.
                it.toast()
                finish()
            }
        }
    }

    // Back navigation is blocked while an update is required
    override fun onBackPressed() {
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
