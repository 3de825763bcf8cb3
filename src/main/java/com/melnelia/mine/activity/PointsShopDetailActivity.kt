package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.initSetting
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.loadContent
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.setScorePrice
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPointsShopDetailBinding
import com.zhpan.bannerview.BannerViewPager

/**
 * 积分商品详情
 */
@Route(path = "/app/pointsShopDetail")
class PointsShopDetailActivity : BaseActivity<ActivityPointsShopDetailBinding, CommonViewModel>() {

    private val productId by lazy { intent?.getStringExtra("productId") ?: "" }

    private val bannerAdapter by lazy { BannerImageAdapter() }

    private var productBean: IntegralProductInfoBean? = null

    @Suppress("UNCHECKED_CAST")
    private val banner get() = binding.shopDetailBanner as BannerViewPager<BannerBean>

    override fun initView(savedInstanceState: Bundle?) {
        banner.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)
        binding.shopDetailWeb.initSetting()
        binding.shopDetailConvertLl.isVisible = false
        initLoadSir(binding.shopDetailNsv)
        mViewModel.getIntegralProductDetail(productId)
    }

    override fun loadErrorClick() {
        mViewModel.getIntegralProductDetail(productId)
    }

    override fun onClick() {
        binding.shopDetailConvert.invoke {
            productBean?.let { bean ->
                loginOperate {
                    ARouter.getInstance().build("/app/pointsConfirmConvert")
                        .withSerializable("bean", bean)
                        .navigation()
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.integralProductBeans.observe(this) {
            productBean = it
            binding.run {
                banner.create(it.productPhoto.isNullEmpty().split(",").filter { url -> url.isNotEmpty() }
                    .map { url -> BannerBean(bannerPhoto = url) })
                shopDetailNameTv.text = it.productName
                val price = it.productCurrentPrice.changeDouble()
                val originalPrice = it.productOriginalPrice.changeDouble()
                shopDetailPriceTv.text = setScorePrice(this@PointsShopDetailActivity, price.toInt().toString())
                shopDetailCrossPriceTv.text = setScorePrice(
                    this@PointsShopDetailActivity, originalPrice.toInt().toString(), priceSize = 14,
                    priceColor = R.color.hint_text, endSuffixSize = 10, endSuffixColor = R.color.hint_text, isCross = true
                )
                shopDetailCrossPriceTv.isVisible = price < originalPrice
                shopDetailWeb.loadContent(it.productDetail)
                shopDetailConvert.text = "立即兑换"
                shopDetailConvertLl.isVisible = true
            }
            showApiSuccess()
        }
        mViewModel.integralProductBeansErr.observe(this) {
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
    }

    override fun onDestroy() {
        binding.shopDetailWeb.destroy()
        super.onDestroy()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
