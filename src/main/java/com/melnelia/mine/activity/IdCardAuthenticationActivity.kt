/*
 * Lets a user submit identity verification: name, ID number, phone, and photos of both sides of an
 * ID card. On start it fetches any existing record through the shared view model and fills the
 * form, then locks or unlocks fields by review status. Each photo is uploaded on its own as soon
 * as it is picked, and both upload results arrive on one shared stream, so a flag set just before
 * each upload decides which side the returned URL belongs to. Submit checks the fields in order
 * and sends both URLs as one comma-joined string, the same format the loader splits.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityIdCardAuthenticationBinding

@Route(path = "/app/idCardAuthentication")
class IdCardAuthenticationActivity : BaseActivity<ActivityIdCardAuthenticationBinding, CommonViewModel>() {

    /**
     * Set on every pick, so an upload result is routed to whichever side was chosen most recently.
     */
    private var uploadingFront = false
    /**
     * An empty string means no photo yet; submit is blocked while either URL is empty.
     */
    private var frontCardUrl = ""
    private var backCardUrl = ""

    override fun providerVMClass() = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // The scroll view is registered as the loading/error area; loadErrorClick retries the same
        // fetch.
        initLoadSir(binding.authenNsv)
        mViewModel.getUserAuthenticate()
    }

    override fun loadErrorClick() {
        mViewModel.getUserAuthenticate()
    }

    override fun onClick() {
        binding.frontCardIv.invoke { PicSelectUtil.openSinglePic(this@IdCardAuthenticationActivity) {
            uploadingFront = true
            showLoadingDialog()
            mViewModel.uploadFile(it, UploadPicOp.AUTHENTICATION)
        } }
        binding.backCardIv.invoke { PicSelectUtil.openSinglePic(this@IdCardAuthenticationActivity) {
            uploadingFront = false
            showLoadingDialog()
            mViewModel.uploadFile(it, UploadPicOp.AUTHENTICATION)
        } }
        binding.submitBtn.invoke {
            binding.apply {
                // Fields are checked in order, and the first empty one shows its own hint as the
                // message; return@invoke stops the submission there.
                if (nameEt.obtainText().isEmpty()) {
                    toast(nameEt.hint.toString())
                    return@invoke
                }
                if (idCardEt.obtainText().isEmpty()) {
                    toast(idCardEt.hint.toString())
                    return@invoke
                }
                if (phoneEt.obtainText().isEmpty()) {
                    toast(phoneEt.hint.toString())
                    return@invoke
                }
                if (frontCardUrl.isEmpty()) {
                    toast("请上传证件头像面")
                    return@invoke
                }
                if (backCardUrl.isEmpty()) {
                    toast("请上传证件国徽面")
                    return@invoke
                }
                showLoadingDialog()
                // Photos go as one string, e.g. front "a.jpg" and back "b.jpg" become
                // "a.jpg,b.jpg".
                mViewModel.saveUserAuthenticate(nameEt.obtainText(), idCardEt.obtainText(), phoneEt.obtainText(), arrayListOf(frontCardUrl, backCardUrl).joinToString(","))
            }
        }
        // This row only becomes visible once the status is approved.
        binding.submitSucLl.invoke { ShareUtil.contactCustomerService(this@IdCardAuthenticationActivity) }
    }

    override fun startObserve() {
        mViewModel.userAuthenticateBeans.observe(this, {
            it?.let { bean ->
                binding.apply {
                    nameEt.setText(bean.authenticateName)
                    idCardEt.setText(bean.authenticateCardNo)
                    phoneEt.setText(bean.authenticatePhone)
                    // Splitting an empty string gives one empty element, so the size check below
                    // skips it and both slots keep their current values.
                    val photoStrs = bean.authenticatePhoto.isNullEmpty().split(",")
                    //赋值图片
                    if (photoStrs.size == 2) {
                        frontCardUrl = photoStrs[0]
                        backCardUrl = photoStrs[1]
                        GlideUtil.loadUrl(frontCardIv, frontCardUrl)
                        GlideUtil.loadUrl(backCardIv, backCardUrl)
                    }
                    //认证状态(0 待审核 1 成功 2 失败)
                    if (bean.authenticateStatus == "1") {
                        // Approved: the submit button is replaced by the support-contact row and
                        // every input is locked.
                        submitBtn.gone()
                        submitSucLl.visible()
                        nameEt.isEnabled = false
                        idCardEt.isEnabled = false
                        phoneEt.isEnabled = false
                        frontCardIv.isEnabled = false
                        backCardIv.isEnabled = false
                    }
                    if (bean.authenticateStatus == "0") {
                        // Pending: the button stays visible but is disabled with an in-review
                        // label.
                        submitBtn.isEnabled = false
                        nameEt.isEnabled = false
                        idCardEt.isEnabled = false
                        phoneEt.isEnabled = false
                        frontCardIv.isEnabled = false
                        backCardIv.isEnabled = false
                        submitBtn.text = "审核中"
                    }
                    if (bean.authenticateStatus == "2") {
                        // Rejected: the reviewer's remark is shown and nothing is locked, so the
                        // user can edit and resubmit.
                        submitFailMsgTv.visible()
                        submitFailMsgTv.text = bean.authenticateRemark
                    }
                }
            }
            // Runs even when the bean is null, so the loading state is always cleared.
            showApiSuccess()
        })
        mViewModel.userAuthenticateBeansErr.observe(this, { if (isNoNetwork(it)) showNoNetwork() else showApiError() })
        mViewModel.uploadSuc.observe(this, {
            dismissLoadingDialog()
            // Each successful upload overwrites only the slot chosen by the flag, and its image is
            // reloaded.
            if (uploadingFront) {
                frontCardUrl = it
                GlideUtil.loadUrl(binding.frontCardIv, frontCardUrl)
            } else {
                backCardUrl = it
                GlideUtil.loadUrl(binding.backCardIv, backCardUrl)
            }
        })
        mViewModel.uploadErr.observe(this, {
                dismissLoadingDialog()
            toast(it) })
        mViewModel.saveAuthenticationSuc.observe(this, {
            dismissLoadingDialog()
            // After a successful submit the form is put into the same pending state locally, with
            // no refetch.
            binding.apply {
                submitBtn.isEnabled = false
                nameEt.isEnabled = false
                idCardEt.isEnabled = false
                phoneEt.isEnabled = false
                frontCardIv.isEnabled = false
                backCardIv.isEnabled = false
                submitBtn.text = "审核中"
            }
        })
        mViewModel.saveAuthenticationErr.observe(this, {
            dismissLoadingDialog()
            toast(it)
        })
    }
}
