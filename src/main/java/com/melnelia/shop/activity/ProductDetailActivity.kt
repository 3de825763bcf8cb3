package com.melnelia.shop.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.changeDistance
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.initSetting
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.loadContent
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityProductDetailBinding
import com.zhpan.bannerview.BannerViewPager

/**
 * 商品详情：加入购物车 / 立即购买
 */
@Route(path = "/app/productDetail")
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding, CommonViewModel>() {

    private val productId by lazy { intent?.getStringExtra("productId") ?: "" }

    private val bannerAdapter by lazy { BannerImageAdapter() }

    private var productDetail: ProductDetailBean? = null

    /** 立即购买的吨数，实名认证通过后带去下单 */
    private var buyCount = 0

    @Suppress("UNCHECKED_CAST")
    private val banner get() = binding.productDetailBanner as BannerViewPager<BannerBean>

    override fun initView(savedInstanceState: Bundle?) {
        binding.shopTb.setTitle("商品详情")
        banner.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)
        binding.shopDetailWeb.initSetting()
        binding.shipLl.isVisible = false
        initLoadSir(binding.shopNsv)
        mViewModel.getProductDetail(productId)
    }

    override fun loadErrorClick() {
        mViewModel.getProductDetail(productId)
    }

    override fun onClick() {
        binding.businessCsl.invoke {
            productDetail?.let {
                ARouter.getInstance().build("/app/businessPage").withString("deptId", it.deptId).navigation()
            }
        }
        binding.customService.invoke {
            productDetail?.phone?.callPhone(this@ProductDetailActivity)
        }
        binding.addShop.invoke {
            chooseCount("加入购物车") { count ->
                showLoadingDialog()
                mViewModel.addShopCart(productId, count, SPHelper.userId)
            }
        }
        binding.payShop.invoke {
            chooseCount("购买吨数") { count ->
                buyCount = count.changeInt()
                showLoadingDialog()
                mViewModel.getUserInfo()
            }
        }
    }

    /**
     * 登录后输入吨数（不少于起售量）
     */
    private fun chooseCount(title: String, block: (String) -> Unit) {
        val detail = productDetail ?: return
        loginOperate {
            if (detail.productStatus == "1" || detail.delFlag == "1") {
                DialogUtil.showMessageDialog(this, getString(R.string.product_unable_submit), posBlock = {})
                return@loginOperate
            }
            DialogUtil.showNumberEditBox(
                this, 1,
                hintText = "请输入购买吨数",
                text = detail.productSaleStart.toString(),
                min = detail.productSaleStart.toFloat(),
                max = 99999.0F,
                toastType = 3, titleStr = title,
                submitBlock = block
            )
        }
    }

    override fun startObserve() {
        mViewModel.run {
            productDetailSuc.observe(this@ProductDetailActivity) {
                productDetail = it
                showProduct(it)
                if (!it.shippingTemplateId.isNullOrEmpty()) getShipTemplate(it.shippingTemplateId)
                showApiSuccess()
            }
            productDetailErr.observe(this@ProductDetailActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError()
            }
            shipTemplateBeans.observe(this@ProductDetailActivity) { list ->
                binding.shipLl.isVisible = list.isNotEmpty()
                binding.ship.text = list.joinToString("\n") { "${it.startMileage}-${it.endMileage}公里  ￥${it.price}/吨" }
            }
            saveShopSuc.observe(this@ProductDetailActivity) {
                dismissLoadingDialog()
                "已加入购物车".toast()
            }
            saveShopErr.observe(this@ProductDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            userInfoBean.observe(this@ProductDetailActivity) {
                dismissLoadingDialog()
                if (isAuthenticationSuc()) toSubmitOrder() else {
                    "请先实名认证".toast()
                    ARouter.getInstance().build("/app/idCardAuthentication").navigation()
                }
            }
            userInfoBeanErr.observe(this@ProductDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    private fun showProduct(it: ProductDetailBean) = binding.run {
        banner.create(it.productPhoto.isNullEmpty().split(",").filter { url -> url.isNotEmpty() }
            .map { url -> BannerBean(bannerPhoto = url) })
        productName.text = it.productName
        productPrice.text = setUnitMoney(this@ProductDetailActivity, it.productCurrentPrice)
        productOriginPrice.text = "￥${it.productOriginalPrice}"
        productOriginPrice.isVisible = it.productOriginalPrice.changeDouble() > it.productCurrentPrice.changeDouble()
        area.text = it.deliveryArea
        regionLl.isVisible = !it.deliveryArea.isNullOrEmpty()
        address.text = changeDistance(it.distance)
        addressLl.isVisible = !it.distance.isNullOrEmpty()
        GlideUtil.loadUrl(businessIv, it.merchantLogo)
        businessName.text = it.merchantName
        shopDetailWeb.loadContent(it.productDetail)
    }

    /**
     * 立即购买：把当前商品作为已选商品带去提交订单
     */
    private fun toSubmitOrder() {
        val detail = productDetail ?: return
        val second = ShopSecondEntity(
            shopId = detail.productId,
            companyId = detail.deptId,
            imageUrl = detail.productPhoto,
            type = detail.productName,
            money = detail.productCurrentPrice.changeDouble(),
            currentCount = buyCount
        )
        SPHelper.selectedShop = listOf(
            ShopFirstEntity(
                detail.deptId, detail.merchantName, mutableListOf(second),
                longitude = detail.mlongitude, latitude = detail.mlatitude
            )
        )
        ARouter.getInstance().build("/app/submitOrder").navigation()
    }

    override fun onDestroy() {
        binding.shopDetailWeb.destroy()
        super.onDestroy()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
