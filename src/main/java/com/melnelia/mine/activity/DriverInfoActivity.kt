/*
 * Shows one driver's profile in one of two modes chosen by the showDelDriver extra: a driver given
 * by id, with a delete action, or the current driver, with leave-fleet and edit actions. The first
 * load, the error retry and the refresh event all pick the view-model call by that same mode.
 * Results come back through the observed view-model streams, which fill the views and set the load
 * state. The delete and leave outcomes close the loading dialog before anything else runs.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postChangeRole
import com.melnelia.base.util.ext.postRefreshDriverList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDriverInfoBinding

@Route(path = "/app/driverInfo")
class DriverInfoActivity: BaseActivity<ActivityDriverInfoBinding, CommonViewModel>() {

    /**
     * Read from the intent once, on first access, and false when the intent or extra is absent; it
     * decides both which views show and which load call runs.
     */
    private val showDelDriverLazy = lazy { intent?.getBooleanExtra("showDelDriver", false)?: false }
    private val isShowDelDriver get() = showDelDriverLazy.value

    /**
     * Starts as the "id" extra and is overwritten by each loaded driver's id, so in current-driver
     * mode, where no id may be passed, delete, leave and edit use the loaded id.
     */
    private var driverId = ""

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshDriverInfo", this) {
            // Reloads by the same mode rule as initView, but passes true to the load call.
            if(isShowDelDriver) mViewModel.getDriverInfo(driverId, true)
            else mViewModel.getCurrentDriverInfo(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        driverId = intent?.getStringExtra("id")?: ""

        // The two action areas are exclusive: delete shows only with the extra, and leave/edit
        // only without it.
        binding.delDriver.isVisible = isShowDelDriver
        binding.driverOperateLl.isVisible = !isShowDelDriver

        // Bound before the first request so that the later showApiSuccess, showApiError and
        // showNoNetwork calls in startObserve act on driverLl.
        initLoadSir(binding.driverLl)
        if(isShowDelDriver) mViewModel.getDriverInfo(driverId)
        else mViewModel.getCurrentDriverInfo()
    }

    override fun loadErrorClick() {
        if(isShowDelDriver) mViewModel.getDriverInfo(driverId)
        else mViewModel.getCurrentDriverInfo()
    }

    override fun onClick() {
        binding.delDriver.invoke {
            // Deletion runs only from the dialog's positive button; the loading dialog stays up
            // until delDriverSuc or delDriverErr dismisses it.
            DialogUtil.showMessageDialog(context = this@DriverInfoActivity, title = "是否确认删除该司机？", posBlock = {
                showLoadingDialog()
                mViewModel.delDriver(driverId)
            })
        }
        binding.out.invoke {
            DialogUtil.showMessageDialog(context = this@DriverInfoActivity, title = "确定要退出车队吗？退出后将不可接单", posBlock = {
                showLoadingDialog()
                mViewModel.driverOut(driverId)
            })
        }
        binding.edit.invoke {
            // In current-driver mode driverId stays empty until a driver has loaded, so edit is
            // blocked with a toast instead of opening the edit screen with no id.
            if(driverId.isEmpty()) {
                toast("未获取到司机id")
                return@invoke
            }
            ARouter.getInstance()
                .build("/app/driverInfoEdit")
                .withString("id", driverId)
                .navigation()
        }
    }

    override fun startObserve() {
        mViewModel.driverBean.observe(this) {
            driverId = it.driverId
            binding.nickName.setText(it.userNickname)
            binding.carNo.setText(it.carNo)
            binding.carName.setText(it.fleetName)
            binding.allowLoad.setText("${it.allowedLoad}吨")
            GlideUtil.loadUrl(binding.carPic, it.carPhoto)
            // The click handler is set again on each emission, so the preview uses the latest
            // photo URL.
            binding.carPic.invoke {
                PreviewUtil.singlePreview(binding.carPic, it.carPhoto, this@DriverInfoActivity)
            }
            showApiSuccess()
        }
        mViewModel.driverBeanErr.observe(this) {
            if(isNoNetwork(it)) showNoNetwork()
            else showApiError()
        }
        mViewModel.delDriverSuc.observe(this) {
            dismissLoadingDialog()
            // The driver list is told to refresh before this screen closes, so it can drop the
            // deleted driver.
            postRefreshDriverList()
            finish()
        }
        mViewModel.delDriverErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.outDriverSuc.observe(this) {
            dismissLoadingDialog()
            toast("已退出车队")
            // The stored role is reset to NORMAL before postChangeRole announces the change, so
            // any listener reading SPHelper sees the new role.
            SPHelper.userCurrentRole = RoleOp.NORMAL.type
            postChangeRole()
            finish()
        }
        mViewModel.outDriverErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
