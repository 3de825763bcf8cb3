/*
 * Lets the user create a new invoice title or edit an existing one, chosen by the
 * "manageInvoiceType" extra, and sends it through CommonViewModel. initView fills the form from
 * the "bean" extra in edit mode. The toolbar's right view checks the fields and starts the save,
 * and startObserve handles the result. The invoice field holds the same bean from loading through
 * every save attempt.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.util.ext.BankCodeTextWatcher
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshInvoice
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityModifyInvoiceBinding

/**
 * 发票抬头更新
 */
@Route(path = "/app/mineInvoiceModify")
class ModifyInvoiceActivity :
    BaseActivity<ActivityModifyInvoiceBinding, CommonViewModel>() {
    private var invoice: InvoiceBean? = null
    /**
     * Elvis binds tighter than ==, so this is (extra ?: "commonAdd") == "commonAdd". A missing
     * extra means add mode, and any other value means update mode. It is read lazily, on first
     * use, when the intent is available.
     */
    private val isCommonAdd by lazy {
        intent?.getStringExtra("manageInvoiceType") ?: "commonAdd" == "commonAdd"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            tb.setTitle(if (isCommonAdd) "新建发票抬头" else "更新发票抬头")
            // Only in update mode is the form filled. A "bean" extra that is absent or not an
            // InvoiceBean leaves invoice null, so the save builds a new bean.
            if (!isCommonAdd) intent?.also {
                val invoice = it.getSerializableExtra("bean")
                if (invoice is InvoiceBean) {
                    this@ModifyInvoiceActivity.invoice = invoice
                    this@ModifyInvoiceActivity.invoice?.also { userInvoice ->
                        company.setText(userInvoice.title)
                        companyNo.setText(userInvoice.creditCode)
                        companyBank.setText(userInvoice.depositBank)
                        registerNumber.setText(userInvoice.depositAccount)
                        registerAddress.setText(userInvoice.registAddress)
                        registerPhone.setText(userInvoice.registPhone)
                    }
                }
            }
            // The watcher is attached after the fields are filled, so the prefilled account number
            // does not pass through it.
            registerNumber.addTextChangedListener(BankCodeTextWatcher(registerNumber))
        }
    }

    override fun onClick() {
        binding.run {
            tb.rightView.invoke {
                // Branches are checked top to bottom, so only the first empty field is reported,
                // using its hint as the message.
                when {
                    company.obtainText().isEmpty() -> {
                        toast(company.hint.toString())
                    }

                    companyNo.obtainText().isEmpty() -> {
                        toast(companyNo.hint.toString())
                    }

                    companyBank.obtainText().isEmpty() -> {
                        toast(companyBank.hint.toString())
                    }

                    registerNumber.obtainText().isEmpty() -> {
                        toast(registerNumber.hint.toString())
                    }

                    registerAddress.obtainText().isEmpty() -> {
                        toast(registerAddress.hint.toString())
                    }

                    registerPhone.obtainText().isEmpty() -> {
                        toast(registerPhone.hint.toString())
                    }

                    else -> {
                        // In update mode the loaded bean is changed in place, so properties not
                        // shown on this form keep their values. A bean created here stays set if
                        // the save fails, and a retry reuses it.
                        if (invoice == null) invoice = InvoiceBean()
                        invoice?.also {
                            it.title = company.obtainText()
                            it.creditCode = companyNo.obtainText()
                            it.depositBank = companyBank.obtainText()
                            it.depositAccount = registerNumber.obtainText()
                            it.registAddress = registerAddress.obtainText()
                            it.registPhone = registerPhone.obtainText()
                            // The loading dialog shown here is closed by either observer in
                            // startObserve.
                            showLoadingDialog()
                            mViewModel.saveOrderInvoice(isCommonAdd, it)
                        }
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.saveOrderInvoice.observe(this) {
            dismissLoadingDialog()
            toast(if (isCommonAdd) "添加成功" else "更新成功")
            // Other screens are told to reload their invoice data before this one closes.
            postRefreshInvoice()
            finish()
        }
        // After a failure the screen stays open with the user's input, so they can retry.
        mViewModel.saveOrderInvoiceErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
