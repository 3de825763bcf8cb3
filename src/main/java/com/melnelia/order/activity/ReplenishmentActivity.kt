/*
 * Shows the replenishment payment screen for one order and lets the user pay it. The order number
 * and product count come from intent extras. Both initView and the retry handler ask the view
 * model to calculate the order. The observers in startObserve then fill the labels from the order
 * detail, or switch to the error or no-network view. Paying shows a loading dialog, which every
 * payment-outcome observer dismisses before it navigates to the success route, offers a transfer
 * dialog or shows the error as a toast.
 */
package com.melnelia.order.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityReplenishmentBinding

/** 待补款 */
@Route(path = "/app/userReplenishOrder")
class ReplenishmentActivity :
    BaseActivity<ActivityReplenishmentBinding, CommonViewModel>() {

    /**
     * Read lazily from the "orderId" extra on first use; a missing intent or extra gives an empty
     * string.
     */
    private val orderNo: String by lazy {
        intent?.getStringExtra("orderId").orEmpty()
    }

    private val productCount: String by lazy {
        intent?.getStringExtra("productCount").orEmpty()
    }

    /**
     * Stays null until the first order detail arrives; TransferNavigator reads its IDs, so a
     * transfer tap before then does nothing.
     */
    internal var orderDetail: OrderDetailBean? = null

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.replenishNsv)
        mViewModel.calcReplenishOrder(orderNo, productCount)
    }

    override fun loadErrorClick() {
        mViewModel.calcReplenishOrder(orderNo, productCount)
    }

    override fun onClick() {
        binding.pay.invoke {
            showLoadingDialog()
            mViewModel.payReplenishOrder(orderNo)
        }
    }

    override fun startObserve() {
        mViewModel.orderDetail.observe(this, Observer {
            orderDetail = it
            binding.deptName.text = it.merchantName
            binding.payCompanyName.text = it.paymentCompanyName
            binding.product.text = it.productName
            binding.unit.text = "\uffe5${it.productCurrentPrice}"
            // The count shown comes from the intent extra, not from the loaded detail.
            binding.count.text = productCount + "\u5428"
            binding.ship.text = "\uffe5${it.productShippingPrice}"
            binding.price.text = "\uffe5${it.orderPrice}"
            showApiSuccess()
        })
        mViewModel.orderDetailErr.observe(this, Observer {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        })
        // The refresh is posted before leaving, and finish removes this screen once the success
        // route is opened.
        mViewModel.orderPaySuc.observe(this, Observer {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            ARouter.getInstance().build("/app/orderPaySuc").withString("orderId", orderNo).navigation()
            finish()
        })
        mViewModel.orderPayInBalance.observe(this, Observer {
            dismissLoadingDialog()
            DialogUtil.showMessageDialog(
                this,
                "\u6b64\u4ed8\u6b3e\u5355\u4f4d\u4f59\u989d\u4e0d\u8db3\uff0c\u7acb\u5373\u8f6c\u8d26",
                "\u7acb\u5373\u8f6c\u8d26",
                posBlock = TransferNavigator(this)
            )
        })
        mViewModel.orderPayErr.observe(this, Observer {
            dismissLoadingDialog()
            toast(it)
        })
    }
}
