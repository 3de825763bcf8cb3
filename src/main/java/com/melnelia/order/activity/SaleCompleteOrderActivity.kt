package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySaleCompleteOrderBinding

/**
 * 销售完结订单：按实际完成量核算后确认完结
 */
@Route(path = "/app/saleCompleteOrder")
class SaleCompleteOrderActivity : BaseActivity<ActivitySaleCompleteOrderBinding, CommonViewModel>() {

    private val orderId: String by lazy { intent?.getStringExtra("orderId") ?: "" }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.completedOrderNsv)
        mViewModel.saleCalcOrder(orderId)
    }

    override fun loadErrorClick() {
        mViewModel.saleCalcOrder(orderId)
    }

    override fun onClick() {
        binding.completeOrder.invoke {
            DialogUtil.showMessageDialog(this@SaleCompleteOrderActivity, "确认完结该订单？", posBlock = {
                showLoadingDialog()
                mViewModel.saleSettlePlan(orderId)
            })
        }
    }

    override fun startObserve() {
        mViewModel.run {
            orderDetail.observe(this@SaleCompleteOrderActivity) {
                showApiSuccess()
                binding.projectName.text = it.projectName
                binding.payCompanyName.text = it.paymentCompanyName
                binding.productName.text = it.productName
                binding.productUnitPrice.text = it.productCurrentPrice
                binding.productCount.text = it.productCount
                binding.productCompleteCount.text = it.producedCount
                binding.productTotalPrice.text = it.productTotalPrice
                binding.shipPrice.text = it.realityShippingPrice
                binding.returnPrice.text = it.returnPrice
                binding.totalPreference.text = it.discountTotal
                binding.amountPaid.text = it.realityPrice
            }
            orderDetailErr.observe(this@SaleCompleteOrderActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError(it)
            }
            settlePlanSuc.observe(this@SaleCompleteOrderActivity) {
                dismissLoadingDialog()
                toast("订单已完结")
                postRefreshOrderDetail()
                finish()
            }
            settlePlanErr.observe(this@SaleCompleteOrderActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }
}
