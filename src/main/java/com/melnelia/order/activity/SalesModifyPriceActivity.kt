/*
 * Shows a sales order's price breakdown and lets the user edit its unit price, quantity, shipping
 * price, shipping type and merchant discount. initView reads the order id and product name from
 * the intent and starts the first fetch. Each edit dialog sends one change and sets submitting.
 * One success observer then redraws every field from the returned data, whether it answers the
 * first load or an edit. The submitting flag decides whether a result is shown as a toast or as a
 * page-level state, and only the observers in startObserve clear it.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ShipModelEntity
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.ShipModelOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.isInvisible
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySalesModifyPriceBinding

/**
 * Callers open this page by this route and should pass the "id" and "productName" extras; a
 * missing extra becomes an empty string, and the fetch is still sent.
 */
@Route(path = "/app/salesModifyPrice")
class SalesModifyPriceActivity : BaseActivity<ActivitySalesModifyPriceBinding, CommonViewModel>() {

    private var orderId = ""
    private var productName = ""
    /**
     * These values are kept exactly as the server sent them and are only put into display text,
     * never parsed as numbers.
     */
    private var currentPrice = ""
    private var productCount = ""
    private var shippingUnitPrice = ""
    private var couponPrice = ""
    private var integralCount = ""
    private var costPrice = ""
    private var merchantDiscountPrice = ""
    /**
     * These defaults apply only until the first successful fetch replaces them.
     */
    private var productType = ProductTypeOp.DEFAULT
    private var logisticsOp = LogisticsOp.P_S
    private var shipModelOp = ShipModelOp.DEFAULT_MODEL

    // Set while a price/count change is being submitted, so the next result is reported to the user
    private var submitting = false

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.rootLl)
        orderId = intent?.getStringExtra("id") ?: ""
        productName = intent?.getStringExtra("productName") ?: ""
        mViewModel.getSaleUpdatePrice(orderId)
    }

    /**
     * Retrying after a load error fetches the same order again, using the id read in initView.
     */
    override fun loadErrorClick() {
        mViewModel.getSaleUpdatePrice(orderId)
    }

    override fun onClick() {
        with(binding) {
            // The unit price label changes as soon as the user confirms, before the request
            // finishes; the next success result redraws it from server data.
            unitCsl.invoke {
                DialogUtil.showNumberEditBox(this@SalesModifyPriceActivity, 2, "请修改单价",
                    titleStr = this@SalesModifyPriceActivity.productName,
                    secondTitleStr = if (costPrice.isEmpty()) "" else "成本价：￥$costPrice",
                    tipStr = "注：单价低于成本价将报董事长审核"){
                    currentPrice = it
                    unit.text = "￥$currentPrice"
                    showLoadingDialog()
                    submitting = true
                    mViewModel.saleUpdatePrice(orderId, mapOf("productPrice" to currentPrice))
                }
            }
            countCsl.invoke {
                DialogUtil.showNumberEditBox(this@SalesModifyPriceActivity, 1, "请修改数量", min = 1f) {
                    productCount = it
                    count.text = productCount
                    showLoadingDialog()
                    submitting = true
                    mViewModel.saleUpdatePrice(orderId, mapOf("productCount" to productCount))
                }
            }
            // Only the price is sent here, so the order keeps its current shipping type; the
            // dialog title comes from the type held now.
            shipPriceCsl.invoke {
                DialogUtil.showNumberEditBox(this@SalesModifyPriceActivity, 2, "请修改${shipModelOp.des}"){
                    mViewModel.shipModelUpdate(orderId, mapOf("productShippingPrice" to it))
                    showLoadingDialog()
                    submitting = true
                }
            }
            merchantCsl.invoke {
                // The dialog reuses the discount field's hint as its title.
                DialogUtil.showNumberEditBox(this@SalesModifyPriceActivity, 2, merchantMoney.hint.toString()){
                    mViewModel.merchantDiscountPriceUpdate(orderId, mapOf("merchantDiscountPrice" to it))
                    showLoadingDialog()
                    submitting = true
                }
            }
            // No submitting flag is set because this only fetches the shipping options;
            // shipModelBeanSuc then opens the picker.
            shipTypeCsl.invoke {
                showLoadingDialog()
                mViewModel.getAllShipping(orderId)
            }
        }
    }

    override fun startObserve() {
        with(mViewModel) {
            // All fields are replaced with the server's values, so any label changed early in
            // onClick is brought back in line with the server here.
            saleUpdatePriceBeanSuc.observe(this@SalesModifyPriceActivity){
                currentPrice = it.productCurrentPrice
                productCount = it.productCount
                shippingUnitPrice = it.shippingUnitPrice
                couponPrice = it.couponPrice
                integralCount = it.integralCount
                costPrice = it.productCostPrice
                productType = ProductTypeOp.typeOf(it.productType)
                shipModelOp = ShipModelOp.typeOf(it.shippingType)
                merchantDiscountPrice = it.merchantDiscountPrice
                logisticsOp = LogisticsOp.typeOf(it.logisticsType)
                with(binding) {
                    // Orders of type ASPHALT cannot have their unit price edited, and the arrow
                    // icon is hidden while it still takes up its space.
                    unitCsl.isEnabled = productType != ProductTypeOp.ASPHALT
                    unitIv.isInvisible = productType == ProductTypeOp.ASPHALT
                    productName.text = this@SalesModifyPriceActivity.productName
                    // For example, a price of "100" and a count of "2" give "￥100×2吨".
                    productInfo.text = "￥${currentPrice}×$productCount" + "吨"
                    unit.text = "￥$currentPrice"
                    count.text = productCount
                    // The shipping model's format string takes the unit shipping price as its only
                    // argument.
                    shipPrice.text = String.format(shipModelOp.unitFormat, shippingUnitPrice)
                    shipType.text = it.shippingTypeName
                    shipCount.text = "￥${it.productShippingPrice}"
                    coupons.text = "-￥${couponPrice}"
                    integral.text = "-${integralCount}"
                    // The shipping model row is shown only for LogisticsOp.P_S orders.
                    shipModelLl.isVisible = logisticsOp == LogisticsOp.P_S
                    modifyMoney.text = "修改后总价 ￥：${it.orderPrice}"
                    merchantMoney.text = "￥$merchantDiscountPrice"
                }
                showApiSuccess()
                // A success toast and an order-detail refresh event are sent only when the result
                // follows a submitted edit, not after the first load or a retry.
                if(submitting){
                    toast("修改成功")
                    postRefreshOrderDetail()
                    dismissLoadingDialog()
                    submitting = false
                }
            }
            // If an edit fails, the user sees the message and the page keeps its current content;
            // otherwise the page switches to its no-network or error state.
            saleUpdatePriceBeanErr.observe(this@SalesModifyPriceActivity){
                if(submitting) {
                    toast(it)
                    dismissLoadingDialog()
                    submitting = false
                    return@observe
                }
                if (isNoNetwork(it)) showNoNetwork()
                else showApiError()
            }
            // The option that matches the current shipping type is marked as selected. An empty
            // list opens no picker, but the loading dialog is still closed.
            shipModelBeanSuc.observe(this@SalesModifyPriceActivity){
                dismissLoadingDialog()
                val modelList = it.map { model ->
                    ShipModelEntity(model, model.shippingType == shipModelOp.type)
                }
                if(modelList.isNotEmpty()) DialogUtil.showShipModelSel(this@SalesModifyPriceActivity, modelList){
                    // 重新弹出修改邮费输入框
                    DialogUtil.showNumberEditBox(this@SalesModifyPriceActivity, 2, "请修改${shipModelOp.des}"){ value ->
                        mViewModel.shipModelUpdate(orderId, mapOf("productShippingPrice" to value, "shippingType" to it.shipModelBean.shippingType.toString()))
                        showLoadingDialog()
                        submitting = true
                    }
                }
            }
            // The submitting flag is left alone here because fetching options never sets it.
            shipModelBeanErr.observe(this@SalesModifyPriceActivity){
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
