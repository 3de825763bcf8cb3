/*
 * Loads one driver record by the id from the launching intent, shows it, and lets the user edit
 * the plate number, maximum allowed load and vehicle photo before submitting it. initView asks
 * CommonViewModel for the record, and the driverBean observer caches the result in the driverBean
 * field. Every edit handler changes that cached object in place and refreshes its own view. A
 * photo upload writes the returned URL into the same object. Confirm checks three fields and sends
 * the whole object; success or failure of each request comes back through the observers in
 * startObserve.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshDriverInfo
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDriverInfoEditBinding

@Route(path = "/app/driverInfoEdit")
class EditDriverInfoActivity :
    BaseActivity<ActivityDriverInfoEditBinding, CommonViewModel>() {
    /**
     * Stays null until the first driverBean emission, and every edit handler goes through let, so
     * taps before the record loads do nothing.
     */
    private var driverBean: DriverBean? = null
    /**
     * A missing extra becomes an empty string, which is still passed to getDriverInfo.
     */
    private val driverId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.driverLl)
        mViewModel.getDriverInfo(driverId)
    }

    /**
     * Retries the same request after an error; a successful reply then reaches the driverBean
     * observer, which calls showApiSuccess.
     */
    override fun loadErrorClick() {
        mViewModel.getDriverInfo(driverId)
    }

    override fun onClick() {
        binding.carNoCsl.invoke {
            driverBean?.let {
                DialogUtil.showTextEditBox(
                    this@EditDriverInfoActivity,
                    it.carNo,
                    "请输入车牌号码"
                ) { txt ->
                    it.carNo = txt
                    binding.carNo.text = it.carNo
                }
            }
        }
        binding.allowLoadCsl.invoke {
            driverBean?.let {
                DialogUtil.showNumberEditBox(
                    this@EditDriverInfoActivity,
                    2,
                    "请输入允许载重（最大）"
                ) { txt ->
                    it.allowedLoad = txt
                    // The stored value has no unit; the ton suffix is only added for display, so
                    // an entry of 20 is stored as "20" and shown as "20吨".
                    binding.allowLoad.text = it.allowedLoad + "吨"
                }
            }
        }

        // Clearing the photo only changes the local object and swaps the views; nothing is sent,
        // and a later confirm stops at the empty photo check.
        binding.del.invoke {
            driverBean?.let {
                it.carPhoto = ""
                binding.carPic.gone()
                binding.addPic.visible()
                binding.del.gone()
            }
        }

        binding.addPic.invoke {
            PicSelectUtil.openSinglePic(this@EditDriverInfoActivity) { path ->
                showLoadingDialog()
                mViewModel.uploadFile(path, UploadPicOp.DRIVER)
            }
        }

        binding.makeSure.invoke {
            driverBean?.let {
                // Checks run in the order plate, load, photo; the first empty field shows its
                // toast and returns from the handler without submitting.
                if (it.carNo.isEmpty()) {
                    toast("请输入车牌号码")
                    return@invoke
                }
                if (it.allowedLoad.isEmpty()) {
                    toast("请输入允许载重（最大）")
                    return@invoke
                }
                if (it.carPhoto.isEmpty()) {
                    toast("请上传车辆图片")
                    return@invoke
                }

                showLoadingDialog()
                // Sends the cached object itself, which already holds every edit made on this
                // screen.
                mViewModel.updateDriverInfo(it)
            }
        }
    }

    override fun startObserve() {
        with(mViewModel) {
            driverBean.observe(this@EditDriverInfoActivity) {
                // Replacing the reference on a reload drops any unsaved edits made to the previous
                // object.
                this@EditDriverInfoActivity.driverBean = it
                this@EditDriverInfoActivity.driverBean?.let { data ->
                    binding.nickName.text = data.userNickname
                    binding.carNo.text = data.carNo
                    binding.carName.text = data.fleetName
                    binding.allowLoad.text = "${data.allowedLoad}吨"
                    GlideUtil.loadUrl(binding.carPic, data.carPhoto)
                    binding.carPic.invoke {
                        // data.carPhoto is read at tap time, so after an upload the preview shows
                        // the new photo.
                        PreviewUtil.singlePreview(binding.carPic, data.carPhoto, this@EditDriverInfoActivity)
                    }
                }
                showApiSuccess()
            }
            driverBeanErr.observe(this@EditDriverInfoActivity) {
                // No-network failures get their own state; every other error shows the generic
                // error view.
                if (isNoNetwork(it)) {
                    showNoNetwork()
                    return@observe
                }

                showApiError()
            }
            uploadSuc.observe(this@EditDriverInfoActivity) {
                dismissLoadingDialog()
                // If an upload finishes before the record has loaded, the dialog still closes but
                // the URL is discarded.
                this@EditDriverInfoActivity.driverBean?.let { data ->
                    data.carPhoto = it
                    GlideUtil.loadUrl(binding.carPic, data.carPhoto)
                    binding.carPic.visible()
                    binding.del.visible()
                    binding.addPic.gone()
                }
            }
            uploadErr.observe(this@EditDriverInfoActivity) {
                dismissLoadingDialog()
                toast(it)
            }
            updateDriverBeanSuc.observe(this@EditDriverInfoActivity) {
                dismissLoadingDialog()
                // Posts a driver info refresh before the screen closes.
                postRefreshDriverInfo()
                toast("修改成功")
                finish()
            }
            updateDriverBeanErr.observe(this@EditDriverInfoActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }
}
