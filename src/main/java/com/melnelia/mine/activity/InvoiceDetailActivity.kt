/*
 * Shows the detail screen for one invoice. It reads an invoice id from the launching intent, asks
 * CommonViewModel to load that invoice, and fills the text fields when postApplyBean delivers the
 * result. If the load fails, the scroll area registered with initLoadSir switches to a no-network
 * or error state, and the retry callback sends the same request again.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityInvoiceDetailBinding

@Route(path = "/app/mineInvoiceDetail")
class InvoiceDetailActivity : BaseActivity<ActivityInvoiceDetailBinding, CommonViewModel>() {
    /**
     * Kept after initView so that loadErrorClick can repeat the request with the same id.
     */
    var invoiceId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing intent or a missing extra becomes an empty string, so the id is non-null from
        // here on.
        invoiceId = intent?.getStringExtra("id") ?: ""
        if (invoiceId!!.isEmpty()) finish()
        invoiceId?.run {
            initLoadSir(binding.invoiceNsv)
            mViewModel.getOrderInvoiceDetail(this)
        }
    }

    override fun loadErrorClick() {
        invoiceId?.run {
            mViewModel.getOrderInvoiceDetail(this)
        }
    }

    override fun startObserve() {
        mViewModel.postApplyBean.observe(this){

            binding.title.setText(it.title)
            binding.money.setText("￥" + it.invoicePrice)
            binding.applyTime.setText(it.createTime)
            binding.remark.setText(it.remark)

            // Status "0" shows in-progress text in the primary colour and "1" shows issued text in
            // green. Any other value clears the text.
            when (it.invoiceStatus) {
                "0" -> {
                    binding.status.setText("开票中")
                    binding.status.setTextColor(getCol(R.color.colorPrimary))
                }
                "1" -> {
                    binding.status.setText("已开票")
                    binding.status.setTextColor(getCol(R.color.green_color))
                }
                else -> {
                    binding.status.setText("")
                    binding.status.setTextColor(getCol(R.color.green_color))
                }
            }

            binding.address.setText(it.receiveAddress)
            binding.user.setText(it.receiveUser)
            binding.phone.setText(it.receivePhone)
            // Logistics fields are passed through isNullEmpty with "-" as the placeholder
            // argument.
            binding.logistics.setText(it.logistics.isNullEmpty("-"))
            binding.logisticsNo.setText(it.logisticsNo.isNullEmpty("-"))

            // Reached only after every field has been set, so the success state appears fully
            // populated.
            showApiSuccess()
        }

        mViewModel.postApplyBeanErr.observe(this){
            // The error value decides whether the no-network page or the generic API error page is
            // shown.
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
