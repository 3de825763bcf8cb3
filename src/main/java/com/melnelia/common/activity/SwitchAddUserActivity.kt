/*
 * Runs a sign-in screen with username-and-password login, phone verification-code login and WeChat
 * login. On success it stores the returned tokens, picks the current role and closes with
 * RESULT_OK. initView sets up the protocol links and text watchers, onClick ties each button to
 * its checks and a CommonViewModel call, and startObserve handles the LiveData results. The
 * password, send-code and code-login buttons show the loading dialog first, and every success or
 * error observer dismisses it. A password login runs loginNamePsw, then loginBean, then
 * getUserInfo, then userInfoBean, and the user-info observer is the only place the activity calls
 * finish.
 */
package com.melnelia.common.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.ChannelOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TextUtil
import com.melnelia.base.util.ThirdLoginUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getPrivacyProtocol
import com.melnelia.base.util.ext.getRoles
import com.melnelia.base.util.ext.getUserProtocol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isPassword
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postChangeRole
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.CountDownTime
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySwitchAddUserBinding
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Registered with ARouter under this path, so other screens open it by building this route rather
 * than by naming the class.
 */
@Route(path = "/app/switchUserRoleAdd")
class SwitchAddUserActivity : BaseActivity<ActivitySwitchAddUserBinding, CommonViewModel>() {

    /**
     * Created on the first successful code send and reused on later sends rather than replaced.
     */
    var countDownTime: CountDownTime? = null

    var isPasswordVisible = false

    /**
     * Clickable user-agreement text; a tap opens the /app/web route with the localized agreement
     * name as title and the URL from ChannelOp.typeOf(3).
     */
    class UserProtocolSpan(private val view: TextView) : ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/app/web")
                .withString("title", getUserProtocol(view.context))
                .withString("protocolUrl", ChannelOp.typeOf(3).USER_PROTOCOL)
                .navigation()

        }

        /**
         * Turns off the underline, so the link stands out only by the colour set in initView.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Same behaviour as UserProtocolSpan, but uses the privacy-policy name and PRIVACY_PROTOCOL
     * URL.
     */
    class PrivacyProtocolSpan(private val view: TextView) : ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/app/web")
                .withString("title", getPrivacyProtocol(view.context))
                .withString("protocolUrl", ChannelOp.typeOf(3).PRIVACY_PROTOCOL)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Starts true; the protocolLl click sets it to the new selection of protocolSelTv, and only
     * the password submit reads it, while WeChat login reads protocolSelTv directly.
     */
    private var agreed = true

    override fun initView(savedInstanceState: Bundle?) {
        //协议
        binding.protocolTv.apply {
            // LinkMovementMethod lets the ClickableSpans below receive taps; without it the
            // protocol names are plain coloured text.
            movementMethod = LinkMovementMethod.getInstance()
            // The text is built in order: lead text, user-agreement name, connector,
            // privacy-policy name, with both names coloured and clickable.
            TextUtil.Builder(getString(R.string.login_mine_red))
                .append(getUserProtocol(context))
                .setForegroundColor(getCol(R.color.colorPrimary))
                .setClickSpan(UserProtocolSpan(this))
                .append(getString(R.string.login_and))
                .append(getPrivacyProtocol(context))
                .setForegroundColor(getCol(R.color.colorPrimary))
                .setClickSpan(PrivacyProtocolSpan(this))
                .into(this)
        }

        //输入框监听
        binding.userName.addTextChangedListener(UserNameWatcher(binding))
        // The username and password watchers apply the same enable rule to loginBtn, so an edit in
        // either field refreshes it.
        binding.userPassword.addTextChangedListener(UserPasswordWatcher(binding))
        binding.loginPhoneEdit.addTextChangedListener(PhoneCodeTextWatcher(binding, this))
        binding.verifyEt.addTextChangedListener(ButtonStateTextWatcher(binding))
    }

    override fun onClick() {
        //清空密码
        binding.delPsw.invoke {
            binding.userName.setText("")
        }

        //显示密码
        binding.scanPsw.invoke {
            TogglePasswordClick(binding, this@SwitchAddUserActivity).invoke(this)
        }

        //找回密码
        binding.forgetPasswordTv.invoke {
            "P06_03".clickEvent(this@SwitchAddUserActivity)

            // Passes modifyPasswordPhoneType=userLostPassword as the extra for the
            // /app/phoneVerify route.
            ARouter.getInstance().build("/app/phoneVerify")
                .withString("modifyPasswordPhoneType", "userLostPassword")
                .navigation()
        }

        //无法登陆
        binding.forgetPasswordTv1.invoke {
            ARouter.getInstance().build("/app/model")
                .withString("type", "userCantLogin")
                .navigation()
        }

        //切换登陆方式
        binding.freePasswordTv.invoke {
            "P06_02".clickEvent(this@SwitchAddUserActivity)
            binding.loginRotateRoot.rotate3D()
        }

        //立即登陆（密码）
        binding.freePasswordTv1.invoke {
            // Each tap flips protocolLl selection and copies it to loginBtn1; then, if this view
            // is visible, an empty or blank username shows the prompt, focuses the field and ends
            // the click.
            binding.apply {
                protocolLl.isSelected = !protocolLl.isSelected
                loginBtn1.isSelected = protocolLl.isSelected
                if (freePasswordTv1.visibility == View.VISIBLE) {
                    var p =  userName.obtainText()
                     if (p.isEmpty()||!p.isUserNameLegal()) {
                        getString(R.string.login_pls_input_username).toast()
                         binding.userName.requestFocus()
                        return@invoke
                    }
                }
            }
        }

        //协议选中
        binding.protocolLl.invoke {
            // The new state is the inverse of protocolSelTv's current selection, written to both
            // agreed and the view so they match; this does not run the text watchers, so
            // loginBtn.isEnabled changes only on the next text edit.
            agreed = !binding.protocolSelTv.isSelected
            binding.protocolSelTv.isSelected = agreed
        }

        //获取验证码
        binding.verifyTv.invoke {
            "P06_04".clickEvent(this@SwitchAddUserActivity)
            showLoadingDialog()
            // The phone text is sent as typed, with no local format check; the result arrives on
            // sendCodeSuc or sendCodeErr.
            mViewModel.sendCode(binding.loginPhoneEdit.obtainText())
        }

        //点击提交密码
        binding.loginBtn.invoke {
            binding.apply {
                // Checks run in order: username, empty password, password format, agreement. The
                // first failure shows a toast and returns, so one tap shows at most one message. A
                // username of only spaces fails, because isUserNameLegal is isNotBlank.
                if (userName.obtainText().isEmpty() || !userName.obtainText().isUserNameLegal()) {
                    getString(R.string.login_pls_input_username).toast()
                    binding.userName.requestFocus()
                    return@invoke
                }
                val pwd = userPassword.obtainText()
                if (pwd.isEmpty()) {
                    getString(R.string.login_pls_input_password).toast()
                    binding.userPassword.requestFocus()
                    return@invoke
                }
                if (!pwd.isPassword()) {
                    getString(R.string.login_pass_form_error).toast()
                    binding.userPassword.requestFocus()
                    return@invoke
                }

                var temp = getString(R.string.login_tip)
                if (!this@SwitchAddUserActivity.agreed) {
                    temp.toast()
                    return@invoke
                }
                showLoadingDialog()
                // Reads both fields again rather than reusing pwd; the reply comes back through
                // loginBean or loginBeanErr.
                mViewModel.loginNamePsw(userName.obtainText(), userPassword.obtainText())
            }
        }

        //提交验证码
        binding.loginBtn1.invoke {
            // Unlike the password button, this path makes no local checks and does not read
            // agreed.
            showLoadingDialog()
            mViewModel.loginPhoneCode(
                binding.loginPhoneEdit.obtainText(),
                binding.verifyEt.obtainText()
            )
        }

        //微信登录
        binding.loginWx.invoke {
            "P06_05".clickEvent(this@SwitchAddUserActivity)
            // Checks the view's selection, not the agreed field.
            if (!binding.protocolSelTv.isSelected) {
                getString(R.string.login_tip).toast()
                return@invoke
            }
            //第三方登录
            ThirdLoginUtil.login(
                this@SwitchAddUserActivity,
                SHARE_MEDIA.WEIXIN,
                ShowLoadingAction(this@SwitchAddUserActivity),
                ThirdLoginHandler(this@SwitchAddUserActivity),
                ErrorToastHandler(this@SwitchAddUserActivity),
                HideLoadingAction(this@SwitchAddUserActivity)
            )
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        //密码登陆
        mViewModel.loginBean.observe(this) {
            // Saves the four credential fields to SPHelper, each passed through isNullEmpty, then
            // calls getUserInfo; the screen stays open until that result arrives.
            dismissLoadingDialog()
            SPHelper.token = it.access_token.isNullEmpty()
            SPHelper.userId = it.user_id.isNullEmpty()
            SPHelper.tokenType = it.token_type.isNullEmpty()
            SPHelper.refreshToken = it.refresh_token.isNullEmpty()
            mViewModel.getUserInfo()
        }
        mViewModel.loginBeanErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }

        //获取用户信息
        mViewModel.userInfoBean.observe(this) {
            dismissLoadingDialog()
            // Role choice: with several roles, keep the stored current role if userRoleCodes
            // contains it, otherwise take the first role's type; with one role, use it; with none,
            // leave the stored role and skip postChangeRole. Example: roles [A, B] with stored
            // role C not in userRoleCodes gives current role A.
            val roles = getRoles()
            if (roles.size > 1) {
                if (SPHelper.userRoleCodes.contains(SPHelper.userCurrentRole)) {
                    SPHelper.userCurrentRole = SPHelper.userCurrentRole
                } else {
                    SPHelper.userCurrentRole = roles[0].type
                }
                postChangeRole()
            } else if (roles.size == 1) {
                SPHelper.userCurrentRole = roles[0].type
                postChangeRole()
            }
            val userPhone = SPHelper.userPhone
            // The bind-phone route opens only when the stored phone is non-null and exactly empty;
            // a null phone skips it. The activity still sets RESULT_OK and finishes in every case.
            if (userPhone != null && userPhone.length == 0) {
                ARouter.getInstance().build("/app/bindPhone").navigation()
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
        mViewModel.userInfoBeanErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }

        //获取验证码
        mViewModel.sendCodeSuc.observe(this) {
            dismissLoadingDialog()
            // Built once with verifyTv and its default label, so later successful sends call start
            // on the same instance.
            if (countDownTime == null) {
                countDownTime = CountDownTime(
                    binding.verifyTv,
                    getString(R.string.login_get_verify_code)
                )
            }
            countDownTime?.start()
        }
        mViewModel.sendCodeErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java

    /**
     * The only username rule is at least one non-whitespace character.
     */
    private fun String.isUserNameLegal() = isNotBlank()

    override fun getPageTitle() = "登录/注册页"

    /**
     * Shares the P06 prefix with this screen's click events, P06_02 to P06_05.
     */
    override fun getDurationEventNo() = "P06_01"

    /**
     * Only afterTextChanged acts: loginBtn is enabled when both fields are non-blank and
     * protocolSelTv is selected.
     */
    class UserNameWatcher(private val binding: ActivitySwitchAddUserBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.loginBtn.isEnabled = binding.userName.obtainText().isNotBlank() &&
                    binding.userPassword.obtainText().isNotBlank() &&
                    binding.protocolSelTv.isSelected
        }
    }

    /**
     * Applies the same rule as UserNameWatcher from the password field, so whichever field changes
     * last sets the button state.
     */
    class UserPasswordWatcher(private val binding: ActivitySwitchAddUserBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.loginBtn.isEnabled = binding.userName.obtainText().isNotBlank() &&
                    binding.userPassword.obtainText().isNotBlank() &&
                    binding.protocolSelTv.isSelected
        }
    }
}
