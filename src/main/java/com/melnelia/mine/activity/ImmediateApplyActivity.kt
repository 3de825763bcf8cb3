package com.melnelia.mine.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityImmediateApplyBinding

/**
 * 订单申请开票：选择开票抬头、邮寄地址，填写备注后提交
 */
@Route(path = "/app/immediateInvoiceApply")
class ImmediateApplyActivity : BaseActivity<ActivityImmediateApplyBinding, CommonViewModel>() {

    companion object {
        private const val REQUEST_CODE_INVOICE = 1
        private const val REQUEST_CODE_ADDRESS = 2
    }

    private val orderBean: OrderDetailBean? by lazy {
        intent?.getSerializableExtra("bean") as? OrderDetailBean
    }

    private var invoiceBean: InvoiceBean? = null
    private var addressBean: EmailAddressBean? = null

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        orderBean?.let {
            binding.orderNo.text = it.orderNo
            binding.projectName.text = it.projectName
            binding.completeTime.text = it.orderCompleteTime
            binding.money.text = it.invoicableAmount
        }
    }

    override fun onClick() {
        binding.invoiceCsl.invoke {
            ARouter.getInstance().build("/app/mineInvoiceList")
                .withBoolean("listNeedChoose", true)
                .navigation(this@ImmediateApplyActivity, REQUEST_CODE_INVOICE)
        }
        binding.emailCsl.invoke {
            ARouter.getInstance().build("/app/mailAddressList")
                .withBoolean("listNeedChoose", true)
                .navigation(this@ImmediateApplyActivity, REQUEST_CODE_ADDRESS)
        }
        binding.remarkCsl.invoke {
            DialogUtil.showTextEditBox(this@ImmediateApplyActivity, binding.remark.obtainText(), "请输入备注") {
                binding.remark.text = it
            }
        }
        binding.applyImmediate.invoke {
            val order = orderBean ?: return@invoke
            val invoice = invoiceBean
            if (invoice == null) {
                toast("请选择开票抬头")
                return@invoke
            }
            val address = addressBean
            if (address == null) {
                toast("请选择邮寄地址")
                return@invoke
            }
            showLoadingDialog()
            mViewModel.saveInvoice(
                PostApplyBean(
                    deptId = order.deptId,
                    invoicePrice = order.invoicableAmount,
                    merchantName = order.merchantName,
                    orderNo = order.orderNo,
                    remark = binding.remark.obtainText(),
                    creditCode = invoice.creditCode,
                    depositAccount = invoice.depositAccount,
                    depositBank = invoice.depositBank,
                    invoiceType = invoice.invoiceType,
                    registAddress = invoice.registAddress,
                    registPhone = invoice.registPhone,
                    title = invoice.title,
                    titleType = invoice.titleType,
                    receiveAddress = address.receiveAddress,
                    receiveCode = address.receiveCode,
                    receivePhone = address.receivePhone,
                    receiveUser = address.receiveUser
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        val bean = data.getSerializableExtra("bean")
        if (requestCode == REQUEST_CODE_INVOICE && bean is InvoiceBean) {
            invoiceBean = bean
            binding.invoice.text = bean.title
        }
        if (requestCode == REQUEST_CODE_ADDRESS && bean is EmailAddressBean) {
            addressBean = bean
            binding.email.text = "${bean.receiveUser}    ${bean.receivePhone}\n${bean.receiveAddress}"
        }
    }

    override fun startObserve() {
        mViewModel.run {
            saveInvoice.observe(this@ImmediateApplyActivity) {
                dismissLoadingDialog()
                LiveEventBus.get("refreshImmeInvoice", String::class.java).post("")
                setResult(RESULT_OK)
                finish()
            }
            saveInvoiceErr.observe(this@ImmediateApplyActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }
}
