/*
 * Runs the login/registration screen. Opening it first resets stored login state, stops
 * CarService, cancels every notification and zeroes the badge. Users sign in by account and
 * password, by phone and SMS code, or through WeChat. A successful login stores the tokens and
 * then requests user info, and only that second result picks the role, routes onward and closes
 * the screen.
 */
package com.melnelia.login.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.BadgeUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TextUtil
import com.melnelia.base.util.ThirdLoginUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getPrivacyProtocol
import com.melnelia.base.util.ext.getRoles
import com.melnelia.base.util.ext.getUserProtocol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postChangeRole
import com.melnelia.base.util.ext.postLoginStatus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.CountDownTime
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.CarService
import com.melnelia.databinding.ActivityLoginBinding
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/app/login")
class LoginActivity : BaseActivity<ActivityLoginBinding, CommonViewModel>() {
    internal var countDownTime: CountDownTime? = null
    internal var sendCodeAllobed = true
    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun getPageTitle(): String {
        return "登录/注册页"
    }

    override fun initData() {
        SPHelper.loginOut()

        // 停止 CarService
        stopService(Intent(this@LoginActivity, CarService::class.java))
        //  清空通知
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        //  清空角标
        BadgeUtil.setBadge(0, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding.protocolTv) {
            // LinkMovementMethod is what passes taps to the ClickableSpans below; without it the
            // protocol names would be coloured but not respond.
            movementMethod = LinkMovementMethod.getInstance()
            // Builds the agreement line in this order: lead-in text, the clickable user protocol
            // name, a joining word, then the clickable privacy protocol name.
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
        binding.userName.addTextChangedListener(LoginFormWatcher(binding))
        binding.userPassword.addTextChangedListener(LoginFormWatcherAlt(binding))
        binding.loginPhoneEdit.addTextChangedListener(SendCodeWatcher(binding, this))
        binding.verifyEt.addTextChangedListener(LoginButtonWatcher(binding))
    }

    override fun onClick() {
        // 删除
        binding.delPsw.invoke { ClearPasswordClick(binding).invoke(this) }
        // 隐藏密码
        binding.scanPsw.invoke { TogglePasswordVisibility(binding, this@LoginActivity).invoke(this) }
        // 忘记密码
        binding.forgetPasswordTv.invoke {

            "P06_03".clickEvent(this@LoginActivity)
            ARouter.getInstance()
                .build("/app/phoneVerify")
                .withString("modifyPasswordPhoneType", "userLostPassword")
                .navigation()
        }
        binding.forgetPasswordTv1.invoke { TriggerButtonClick(binding).invoke(this) }
        binding.freePasswordTv.invoke {
            "P06_02".clickEvent(this@LoginActivity)
            binding.loginRotateRoot.rotate3D()

        }

        binding.freePasswordTv1.invoke { RotateLogoClick(binding).invoke(this) }

        binding.protocolLl.invoke { FormStateUpdater(binding).invoke(this) }
        // The dialog shown here is dismissed by both the sendCodeSuc and the sendCodeErr observer,
        // so it closes whichever way the request ends.
        binding.verifyTv.invoke {
            "P06_04".clickEvent(this@LoginActivity)
            showLoadingDialog()
            mViewModel.sendCode(binding.loginPhoneEdit.obtainText())

        }
        // 账号登录
        binding.loginBtn.invoke { LoginSubmitClick(binding, this@LoginActivity).invoke(this) }

        // The raw phone and code text are sent, and the reply arrives through the loginBean or
        // loginBeanErr observer.
        binding.loginBtn1.invoke{
            showLoadingDialog()
            mViewModel.loginPhoneCode(binding.loginPhoneEdit.obtainText(),binding.verifyEt.obtainText())

        }
        // 微信登录
        binding.loginWx.invoke {
            "P06_05".clickEvent(this@LoginActivity)
            // WeChat login is refused with a tip until protocolSelTv is selected, the same check
            // the form watchers apply to loginBtn.
            if (binding.protocolSelTv.isSelected.not()) {
                toast(getString(R.string.login_tip))
            } else {
                ThirdLoginUtil.login(
                    this@LoginActivity, SHARE_MEDIA.WEIXIN,
                    ShowLoadingAction(this@LoginActivity),
                    ThirdLoginSuccessHandler(this@LoginActivity),
                    ToastMessageHandler(this@LoginActivity),
                    HideLoadingAction(this@LoginActivity)
                )
            }
        }
    }

    override fun startObserve() {
        // The four token values are written before getUserInfo is called.
        mViewModel.loginBean.observe(this) {
            dismissLoadingDialog()
            SPHelper.token = it.access_token.isNullEmpty()
            SPHelper.userId = it.user_id.isNullEmpty()
            SPHelper.tokenType = it.token_type.isNullEmpty()
            SPHelper.refreshToken = it.refresh_token.isNullEmpty()
            mViewModel.getUserInfo()
        }
        // Each token key is removed separately, so a failed login keeps none of the values the
        // loginBean observer writes.
        mViewModel.loginBeanErr.observe(this) {
            dismissLoadingDialog()
            SPHelper.remove("token")
            SPHelper.remove("userId")
            SPHelper.remove("refreshToken")
            SPHelper.remove("tokenType")
            toast(it)
        }
        mViewModel.userInfoBean.observe(this) {
            dismissLoadingDialog()
            postLoginStatus()
            val roles = getRoles()
            // For example, with three roles and a stored role still in userRoleCodes, that role is
            // kept; if it is missing, roles[0] becomes current, and either way the role switch
            // screen opens. With one role it is set with no switch screen, and with none the
            // stored role stays and postChangeRole is not sent.
            if (roles.size > 1) {
                if (SPHelper.userRoleCodes.contains(SPHelper.userCurrentRole)) {
                    SPHelper.userCurrentRole = SPHelper.userCurrentRole
                } else {
                    SPHelper.userCurrentRole = roles[0].type
                }
                ARouter.getInstance().build("/app/switchUserRole").navigation()
                postChangeRole()
            } else if (roles.size == 1) {
                SPHelper.userCurrentRole = roles[0].type
                postChangeRole()
            }
            // Only an empty stored phone opens phone binding; a null phone does not, since the
            // safe call yields null and null == true is false.
            if (SPHelper.userPhone?.isEmpty() == true) {
                ARouter.getInstance().build("/app/bindPhone").navigation()
            }
            // finish runs after the navigation calls, so the role switch or bind phone screen
            // stays open once this one closes.
            finish()

        }
        // Calls SPHelper.loginOut, the same reset initData performs.
        mViewModel.userInfoBeanErr.observe(this) {
            dismissLoadingDialog()
            SPHelper.loginOut()
            toast(it)
        }
        mViewModel.sendCodeSuc.observe(this) {
            dismissLoadingDialog()
            // The countdown on verifyTv is built once and reused, and start is called after every
            // successful send.
            if (null == countDownTime) {
                countDownTime = CountDownTime(binding.verifyTv, getString(R.string.login_get_verify_code))
            }
            countDownTime?.start()
        }
        mViewModel.sendCodeErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }



    override fun getDurationEventNo() = "P06_01"
}
