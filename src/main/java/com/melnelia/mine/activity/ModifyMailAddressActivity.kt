/*
 * Lets the user create a new postal address or edit an existing one, chosen by the
 * "manageMailAddressType" extra, and saves it through CommonViewModel. It follows the same path as
 * the invoice screen: initView fills the form in update mode, the toolbar's right view checks and
 * saves, and startObserve handles the result. The mailAddress field keeps one bean across save
 * attempts.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshPost
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityModifyMailAddressBinding

/**
 * 邮寄地址更新，type标记是更新还是添加
 */
@Route(path = "/app/mailAddressModify")
class ModifyMailAddressActivity :
    BaseActivity<ActivityModifyMailAddressBinding, CommonViewModel>() {
    private var mailAddress: EmailAddressBean? = null
    private val isCommonAdd by lazy {
        // Parsed as (extra ?: "commonAdd") == "commonAdd". A missing extra means add mode.
        intent?.getStringExtra("manageMailAddressType") ?: "commonAdd" == "commonAdd"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            tb.setTitle(if (isCommonAdd) "新建邮寄地址" else "更新邮寄地址")
            // If the "bean" extra is not an EmailAddressBean, mailAddress stays null and a new
            // bean is made on save.
            if (!isCommonAdd) intent?.also {
                val addressEntity = it.getSerializableExtra("bean")
                if (addressEntity is EmailAddressBean) {
                    mailAddress = addressEntity
                    mailAddress?.also { postEntity ->
                        name.setText(postEntity.receiveUser)
                        address.setText(postEntity.receiveAddress)
                        phone.setText(postEntity.receivePhone)
                        emailCode.setText(postEntity.receiveCode)
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.run {
            tb.rightView.invoke {
                // Only name, address and phone are required. emailCode is not checked and is saved
                // even when empty.
                when {
                    name.obtainText().isEmpty() -> {
                        toast(name.hint.toString())
                    }

                    address.obtainText().isEmpty() -> {
                        toast(address.hint.toString())
                    }

                    phone.obtainText().isEmpty() -> {
                        toast(phone.hint.toString())
                    }

                    else -> {
                        // An existing bean is edited in place, keeping properties this form does
                        // not show. A bean created on a failed attempt is reused on retry.
                        if (mailAddress == null) mailAddress = EmailAddressBean()
                        mailAddress?.also {
                            it.receiveUser = name.obtainText()
                            it.receiveAddress = address.obtainText()
                            it.receivePhone = phone.obtainText()
                            it.receiveCode = emailCode.obtainText()
                            showLoadingDialog()
                            mViewModel.saveOrderPost(isCommonAdd, it)
                        }
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.saveOrderPost.observe(this) {
            dismissLoadingDialog()
            toast(if (isCommonAdd) "添加成功" else "更新成功")
            // Tells other screens to refresh their address data, then closes this one.
            postRefreshPost()
            finish()
        }
        // On error the dialog is closed and the message shown, leaving the form open for another
        // try.
        mViewModel.saveOrderPostErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

}
