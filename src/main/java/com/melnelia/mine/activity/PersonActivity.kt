/*
 * Shows the signed-in user's profile from values held in SPHelper and routes each row to an edit
 * screen or the ID-card authentication screen. Changing the avatar is a chain: the picked image is
 * uploaded, the returned URL is kept in avatarUrl, and that URL is then sent as the "avatar" field
 * of the user info. Only when that second call succeeds is the URL stored locally, a user-info
 * update event posted and the image reloaded. The screen rebinds whenever a "userInfoUpdate" event
 * arrives, so edits made on other screens show up here.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.GenderOp
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.postUserInfoUpdate
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPersonBinding

/**
 * 我的-个人
 */
@Route(path = "/app/person")
class PersonActivity : BaseActivity<ActivityPersonBinding, CommonViewModel>() {

    /**
     * Carries the uploaded URL from uploadSuc to updateUserInfoSuc; it is cleared if the user-info
     * update fails.
     */
    private var avatarUrl = ""

    companion object {
        /**
         * Used only for the name edit, so onActivityResult can tell that result apart.
         */
        const val REQUEST_CODE = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Real-name status is set only here, so the userInfoUpdate event does not refresh it.
        setRealNameStatus(isAuthenticationSuc())
        bindUserInfo()
    }

    override fun bindLiveEvent() {
        // This also fires for the event this screen posts itself after an avatar change.
        receiveLctEventBus("userInfoUpdate", this) { _: String ->
            bindUserInfo()
        }
    }

    override fun onClick() {
        binding.apply {
            //头像
            avatarLayout.invoke {
                PicSelectUtil.openAvatar(this@PersonActivity) {
                    // The dialog stays up through both network calls; it is dismissed on upload
                    // failure or when the user-info update finishes, but not on upload success,
                    // since the chain continues.
                    showLoadingDialog()
                    mViewModel.uploadFile(it, UploadPicOp.AVATAR)
                }
            }
            //姓名
            nameLayout.invoke {
                // Only the name edit expects a result; a RESULT_OK from it makes onActivityResult
                // close this screen. The other rows navigate without a request code.
                ARouter.getInstance().build("/app/personModify")
                        .withString("modifyPersonInfoType", "modifyUserName")
                        .navigation(this@PersonActivity, REQUEST_CODE)
            }
            //昵称
            nickNameLayout.invoke {
                ARouter.getInstance().build("/app/personModify")
                        .withString("modifyPersonInfoType", "modifyUserNickName")
                        .navigation()
            }
            //性别
            sexLayout.invoke {
                ARouter.getInstance().build("/app/personModify")
                        .withString("modifyPersonInfoType", "modifyUseSex")
                        .navigation()
            }
            //出生日期
            birthdayLayout.invoke {
                ARouter.getInstance().build("/app/personModify")
                        .withString("modifyPersonInfoType", "modifyUseBirthday")
                        .navigation()
            }
            //地区
            regionLayout.invoke {
                ARouter.getInstance().build("/app/personModify")
                        .withString("modifyPersonInfoType", "modifyUseRegion")
                        .navigation()
            }
            //实名认证
            realNameLayout.invoke {
                ARouter.getInstance().build("/app/idCardAuthentication").navigation()
            }
            //企业认证
            enterpriseLayout.invoke {
            }
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            uploadSuc.observe(this@PersonActivity) {
                avatarUrl = it
                // Upload success is only step one; the avatar counts as changed once
                // updateUserInfoSuc fires.
                mViewModel.updateUserInfo("avatar", avatarUrl)
            }
            uploadErr.observe(this@PersonActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            updateUserInfoSuc.observe(this@PersonActivity) {
                dismissLoadingDialog()
                // The avatar is saved before the event is posted, so bindUserInfo, run by that
                // event, loads the new URL.
                SPHelper.userAvatar = avatarUrl
                postUserInfoUpdate()
                GlideUtil.loadAvatar(binding.avatarView, avatarUrl)
            }
            updateUserInfoErr.observe(this@PersonActivity) {
                avatarUrl = ""
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    private fun setCertificationStatus(isCertification: Boolean) {
        //企业认证
        binding.enterpriseView.text = if (isCertification) "已认证" else ""
        binding.enterpriseIcon.setImageResource(if (isCertification) R.mipmap.ic_green_enterprise_certification
        else R.mipmap.ic_red_enterprise_certification)
    }

    private fun setRealNameStatus(isCertification: Boolean) {
        //实名认证
        binding.realNameView.text = if (isCertification) "已认证" else ""
        binding.realNameIcon.setImageResource(if (isCertification) R.mipmap.ic_green_real_name_auth
        else R.mipmap.ic_red_real_name_auth)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun bindUserInfo() {
        binding.apply {
            nameView.text = SPHelper.userName
            nickNameView.text = SPHelper.userNickName
            // The name row is tappable only while the modify count is 0; after one rename the
            // count is 1 and the row is disabled.
            nameLayout.isEnabled = SPHelper.userNameModifyCount == 0
            GlideUtil.loadAvatar(avatarView, SPHelper.userAvatar)
            //性别
            if (GenderOp.typeOf(SPHelper.userGender) != GenderOp.UNKNOWN) {
                sexView.text = GenderOp.typeOf(SPHelper.userGender).genderName
            }
            //出生日期
            if (!SPHelper.userBirthday.isNullOrEmpty()) {
                birthdayView.text = SPHelper.userBirthday
            }
            //地区
            if (!SPHelper.userRegion.isNullOrEmpty()) {
                regionView.text = SPHelper.userRegion
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
