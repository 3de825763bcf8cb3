package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.op.IntegralOrderStatusOp
import com.melnelia.base.op.PayTypeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.setScorePrice
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPointsConvertDetailBinding

/**
 * 积分兑换详情
 */
@Route(path = "/app/pointsConvertDetail")
class PointsConvertDetailActivity : BaseActivity<ActivityPointsConvertDetailBinding, CommonViewModel>() {

    private val convertId by lazy { intent?.getStringExtra("id") ?: "" }

    private var orderBean: IntegralOrderBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.scanLogisticCsl.isVisible = false
        initLoadSir(binding.covertNsv)
        mViewModel.getIntegralOrderDetail(convertId)
    }

    override fun loadErrorClick() {
        mViewModel.getIntegralOrderDetail(convertId)
    }

    override fun onClick() {
        binding.scanLogistic.invoke {
            orderBean?.let {
                ARouter.getInstance().build("/app/web")
                    .withString("title", "物流信息")
                    .withString("protocolUrl", it.logisticUrl)
                    .navigation()
            }
        }
        binding.connectCustomLl.invoke {
            ShareUtil.contactCustomerService(this@PointsConvertDetailActivity)
        }
    }

    override fun startObserve() {
        mViewModel.integralOrderBeans.observe(this) {
            orderBean = it
            binding.run {
                orderStatus.text = IntegralOrderStatusOp.typeOf(it.orderStatus.isNullEmpty()).des
                GlideUtil.loadShop(shopIv, it.productPhoto.isNullEmpty().split(",")[0])
                productName.text = it.productName
                val price = it.productCurrentPrice.changeDouble().toInt().toString()
                val total = it.orderPrice.changeDouble().toInt().toString()
                productPrice.text = setScorePrice(this@PointsConvertDetailActivity, price)
                shopTotal.text = setScorePrice(this@PointsConvertDetailActivity, total, 14, R.color.minor_text, endSuffixSize = 14, endSuffixColor = R.color.minor_text)
                payTotal.text = setScorePrice(this@PointsConvertDetailActivity, total, 14, R.color.colorPrimary, endSuffixSize = 14, endSuffixColor = R.color.colorPrimary)
                payType.text = PayTypeOp.typeOf(it.orderPayType.isNullEmpty()).des
                orderId.text = it.orderNo
                createTime.text = it.createTime
                payTime.text = it.payTime
                completeTime.text = it.dealTime
                scanLogisticCsl.isVisible = !it.logisticUrl.isNullOrEmpty()
            }
            showApiSuccess()
        }
        mViewModel.integralOrderBeansErr.observe(this) {
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
