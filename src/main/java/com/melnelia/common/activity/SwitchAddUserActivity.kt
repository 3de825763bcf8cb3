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
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postChangeRole
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.CountDownTime
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySwitchAddUserBinding
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/app/switchUserRoleAdd")
class SwitchAddUserActivity : BaseActivity<ActivitySwitchAddUserBinding, CommonViewModel>() {

    private var countDownTime: CountDownTime? = null

    class UserProtocolSpan(private val view: TextView) : ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/app/web")
                .withString("title", getUserProtocol(view.context))
                .withString("protocolUrl", ChannelOp.typeOf(3).USER_PROTOCOL)
                .navigation()

        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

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

    private var agreed = true

    override fun initView(savedInstanceState: Bundle?) {
        //协议
        binding.n.apply {
            movementMethod = LinkMovementMethod.getInstance()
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
        binding.p.addTextChangedListener(UserNameWatcher(binding))
        binding.q.addTextChangedListener(UserPasswordWatcher(binding))
        binding.i.addTextChangedListener(PhoneCodeTextWatcher(binding, this))
        binding.r.addTextChangedListener(ButtonStateTextWatcher(binding))
    }

    override fun onClick() {
        //清空密码
        binding.b.invoke {
            binding.p.setText("")
        }

        //显示密码
        binding.o.invoke {
            binding.q.apply {
                toggleShow()
                setSelection(obtainText().length)
            }
        }

        //找回密码
        binding.c.invoke {
            "P06_03".clickEvent(this)

            ARouter.getInstance().build("/app/phoneVerify")
                .withString("modifyPasswordPhoneType", "userLostPassword")
                .navigation()
        }

        //无法登陆
        binding.d.invoke {
            ARouter.getInstance().build("/app/model")
                .withString("type", "userCantLogin")
                .navigation()
        }

        //切换登陆方式
        binding.e.invoke {
            "P06_02".clickEvent(this)
            binding.j.rotate3D()
        }

        //立即登陆（密码）
        binding.f.invoke {
            binding.apply {
                l.isSelected = !l.isSelected
                h.isSelected = l.isSelected
                if (f.visibility == View.VISIBLE) {
                    var p =  p.obtainText()
                     if (p.isEmpty()||!p.isUserNameLegal()) {
                        R.string.login_pls_input_username.toast()
                         binding.p.requestFocus()
                        return@invoke
                    }
                }
            }
        }

        //协议选中
        binding.l.invoke {
            agreed = !binding.m.isSelected
            binding.m.isSelected = agreed
        }

        //获取验证码
        binding.s.invoke {
            "P06_04".clickEvent(this)
            showLoadingDialog()
            mViewModel.sendCode(binding.i.obtainText())
        }

        //点击提交密码
        binding.g.invoke {
            binding.apply {
                if (p.obtainText().isEmpty() || !p.obtainText().isUserNameLegal()) {
                    R.string.login_pls_input_username.toast()
                    binding.p.requestFocus()
                    return@invoke
                }
                val pwd = q.obtainText()
                if (pwd.isEmpty()) {
                    R.string.login_pls_input_password.toast()
                    binding.q.requestFocus()
                    return@invoke
                }
                if (!pwd.isPasswordLegal()) {
                    R.string.login_pass_form_error.toast()
                    binding.q.requestFocus()
                    return@invoke
                }

                var temp = getString(R.string.login_tip)
                if (!this@SwitchAddUserActivity.agreed) {
                    temp.toast()
                    return@invoke
                }
                showLoadingDialog()
                mViewModel.login(p.obtainText(), q.obtainText())
            }
        }

        //提交验证码
        binding.h.invoke {
            showLoadingDialog()
            mViewModel.loginPhoneCode(
                binding.i.obtainText(),
                binding.r.obtainText()
            )
        }

        //微信登录
        binding.k.invoke {
            "P06_05".clickEvent(this)
            if (!binding.m.isSelected) {
                getString(R.string.login_tip).toast()
                return@invoke
            }
            //第三方登录
            ThirdLoginUtil.login(
                this,
                SHARE_MEDIA.WEIXIN,
                ShowLoadingAction(this),
                ThirdLoginHandler(this),
                ErrorToastHandler(this),
                HideLoadingAction(this)
            )
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        //密码登陆
        mViewModel.loginBean.observe(this) {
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
            if (countDownTime == null) {
                countDownTime = CountDownTime(
                    binding.s,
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

    override fun getPageTitle() = "登录/注册页"

    override fun getDurationEventNo() = "P06_01"

    class UserNameWatcher(private val binding: ActivitySwitchAddUserBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.g.isEnabled = binding.p.obtainText().isNotBlank() &&
                    binding.q.obtainText().isNotBlank() &&
                    binding.m.isSelected
        }
    }

    class UserPasswordWatcher(private val binding: ActivitySwitchAddUserBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.g.isEnabled = binding.p.obtainText().isNotBlank() &&
                    binding.q.obtainText().isNotBlank() &&
                    binding.m.isSelected
        }
    }
}
