/*
 * Loads an invitation link for the fleet named by the fleetId extra and lets the user copy it.
 * initView and the error retry both call getDriverInventConfig with the same id. linkSuc fills the
 * link view and marks the page loaded, while linkErr picks either the no-network state or the
 * generic error state.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ClipboardUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDriverInventBinding

@Route(path = "/app/driverInvent")
class DriverInventActivity : BaseActivity<ActivityDriverInventBinding, CommonViewModel>() {

    /**
     * Empty when the intent or extra is missing; the request is still sent with that empty id.
     */
    private val fleetIdLazy = lazy { intent?.getStringExtra("fleetId")?: "" }
    private val fleetId get() = fleetIdLazy.value

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.nsv)
        mViewModel.getDriverInventConfig(fleetId)
    }

    override fun loadErrorClick() {
        mViewModel.getDriverInventConfig(fleetId)
    }

    override fun onClick() {
        binding.copy.invoke {
            // Copies whatever the link view holds at the moment of the click, so a tap before
            // linkSuc arrives copies the view's earlier text.
            ClipboardUtil.copyText(this@DriverInventActivity, binding.link.obtainText())
        }
    }

    override fun startObserve() {
        mViewModel.linkSuc.observe(this) {
            binding.link.setText(it)
            showApiSuccess()
        }
        mViewModel.linkErr.observe(this) {
            if(isNoNetwork(it)) showNoNetwork()
            else showApiError()
        }
    }
}
