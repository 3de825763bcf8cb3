/*
 * Runs a checkout screen that re-submits an order. It starts from a ShopFirstEntity passed in the
 * intent and an existing order's details fetched by orderId. Two beans carry the state: calcPrice
 * is the price-calculation request, rebuilt and resent whenever the logistics type, address or
 * coupon changes, and submitOrderBean collects project, payment, contact and delivery data. Picker
 * screens return their choices through onActivityResult, keyed by request code. The view model's
 * LiveData results come back in startObserve, and trySaveOrder checks the form before it copies
 * calcPrice's products into the submitted order.
 */
package com.melnelia.shop.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.*
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TextUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySubmitOrderBinding
import com.melnelia.shop.adapter.ShopOrderAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import java.text.SimpleDateFormat

@Route(path = "/app/replenishOrder")
class ReplenishOrderActivity :
    BaseActivity<ActivitySubmitOrderBinding, CommonViewModel>() {

    /**
     * The request body for price calculation. The same instance is mutated in place and resent, so
     * product fields set by earlier results (estimatedTime, localDistance, saleUserId,
     * destination) carry over into later requests and into the saved order.
     */
    val calcPrice: CalcPriceBean by lazy { CalcPriceBean() }

    /**
     * Filled piece by piece from picker results and the fetched order detail, then completed and
     * sent by trySaveOrder.
     */
    private val submitOrderBean: SubmitOrderBean by lazy { SubmitOrderBean() }

    private val shopOrderAdapter: ShopOrderAdapter by lazy { ShopOrderAdapter(ShopAdapterListener(this)) }

    /**
     * Stays null until the covenant request succeeds. While it is null, submitting skips the
     * contract-agreement gate.
     */
    private var covenantBeans: List<CovenantBean>? = null

    /**
     * Set either by the address picker (request code 5) or from the fetched order detail. With
     * delivery logistics (P_S), trySaveOrder refuses to save while it is null.
     */
    private var distanceEntity: ProductDistanceEntity? = null

    /**
     * Every price recalculation goes through here. The loading dialog is dismissed by either the
     * calcPriceBean observer or the calcPriceBeanErr observer.
     */
    fun requestCalcPrice() {
        showLoadingDialog()
        mViewModel.calcPrice(calcPrice)
    }

    /**
     * Reports every shop id across all adapter groups as one comma-joined string.
     */
    override fun getTrackPointEvBean(): TrackProductBean =
        TrackProductBean(
            productId = shopOrderAdapter.data.flatMap { it.arrayList }.joinToString(","){ it.shopId },
            title = getPageTitle()
        )

    /**
     * Each check is inline, and its lambda runs only when the condition is false. The return
     * inside that lambda leaves trySaveOrder before check could throw, so a failed condition shows
     * a toast and aborts instead of crashing.
     */
    private fun trySaveOrder() {
        check(binding.projectInfo.obtainText().isNotEmpty()){
            toast("请选择项目信息")
            return
        }
        check(binding.projectContactInfo.obtainText().isNotEmpty()){
            toast("请选择项目信息")
            return
        }
        check(binding.payCompanyInfo.obtainText().isNotEmpty()) {
            toast("请选择付款单位")
            return
        }
        check(binding.deliveryTime.obtainText().isNotEmpty()) {
            toast("请选择交付时间")
            return
        }
        // The receiving address is required only for delivery; self-pickup passes this check with
        // no address.
        check(
            submitOrderBean.logisticsType != LogisticsOp.P_S.type
                    || distanceEntity != null
        ) {
            toast("请选择收料地址")
            return
        }
        check(binding.sceneContactName.obtainText().isNotEmpty()
                && binding.sceneContactPhone.obtainText().isNotEmpty()
        ) {
            toast("请输入现场联系人和联系电话")
            return
        }
        // The picked text is parsed with the yyyy-MM-dd HH:mm pattern, so the string returned for
        // request code 1 must be in that form. It is then re-rendered through
        // TimeUtil.date2String.
        submitOrderBean.deliverTime = TimeUtil.date2String(
            TimeUtil.string2Date(
                binding.deliveryTime.obtainText(),
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
        )
        submitOrderBean.deliverContactName = binding.sceneContactName.obtainText()
        submitOrderBean.deliverContactPhone = binding.sceneContactPhone.obtainText()
        // With no address chosen, which only self-pickup allows, the deliver address and
        // coordinates keep whatever values they already had.
        distanceEntity?.run {
            submitOrderBean.deliverAddress = this.address ?: ""
            submitOrderBean.deliverLatitude = this.lat.toString()
            submitOrderBean.deliverLongitude = this.lng.toString()
        }
        submitOrderBean.couponId = calcPrice.couponId
        submitOrderBean.userCouponId = calcPrice.userCouponId
        submitOrderBean.integralCount = calcPrice.integral
        // Built from calcPrice.products rather than the adapter. Distance and estimated time come
        // from the last price result, and the sale user comes from the order detail or request
        // code 4.
        submitOrderBean.orderList = calcPrice.products.map {
            Order(
                it.localDistance,
                it.estimatedTime,
                it.productCount,
                it.productCurrentPrice,
                it.productId,
                it.productName,
                it.productPhoto,
                it.saleUserId
            )
        }
        showLoadingDialog()
        mViewModel.saveOrderProject(submitOrderBean)
    }

    /**
     * The screen works only when the intent carries a ShopFirstEntity under "bean"; any other
     * value closes it. One loading dialog covers both the order-detail request and the covenant
     * request, and each observer dismisses it.
     */
    override fun initView(savedInstanceState: Bundle?) {

        when (val bean = intent?.getSerializableExtra("bean")) {

            is ShopFirstEntity -> {

                val orderId = intent?.getStringExtra("orderId") ?: ""

                showLoadingDialog()
                mViewModel.getOrderDetail(orderId)

                // The adapter takes a list of groups; here there is exactly one group, the passed
                // entity.
                val list = arrayListOf(bean)

                mViewModel.getCovenantByProductIds(list.flatMap { it.arrayList }.map { it.shopId })

                binding.orderShopRv
                    .linearLayoutVertical()
                    .bindItemDecoration(
                        SpacesItemDecoration(this)
                            .setParam(R.color.bg_default, 10f.dp2pxToInt)
                    )
                    .bindAdapter(shopOrderAdapter)
                    .setList(list)

                // This provisional total stands until the first price result replaces it. For
                // example, items of 2 × 100 and 3 × 50 give 350, and the count line shows their
                // summed quantity, 5.
                binding.productMoney.text = list.flatMap { it.arrayList }
                    .sumOf { it.currentCount * it.money }.toString()
                binding.orderCount.text = "合计：${list.flatMap { it.arrayList }
                    .sumOf { it.currentCount }}吨"

                // Derived from the adapter after setList, so each product keeps its group's
                // companyId. Sales selections and duration display are matched on that companyId.
                calcPrice.products = shopOrderAdapter.data.flatMap { it.arrayList }.map {
                    Product(
                        productId = it.shopId,
                        productCount = it.currentCount,
                        productCurrentPrice = it.money,
                        productName = it.type ?: "",
                        productPhoto = it.imageUrl ?: "",
                        companyId = it.companyId
                    )
                }
            }
            else -> {
                finish()
                toast("参数传递异常")
            }
        }
    }

    override fun getDurationEventNo(): String = "P09_01"

    override fun getPageTitle(): String = binding.submitTb.title.toString()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode && data != null) {
            // Sales-person result. It applies to every group whose companyId equals the returned
            // deptId. A result that is not a SaleBean clears the assignment. The matching products
            // get the same id so that it reaches the saved order.
            if (requestCode == 4) {
                val bean    = data.getSerializableExtra("bean")
                val deptId  = data.getStringExtra("deptId")
                shopOrderAdapter.data.forEachIndexed { index, it ->
                    if (it.companyId == deptId) {
                        if (bean is SaleBean) {
                            it.salesId = bean.userId
                            it.salesName = bean.nickname
                        } else {
                            it.salesId = ""
                            it.salesName = ""
                        }
                        calcPrice.products.forEach { product ->
                            if (product.companyId == deptId) {
                                product.saleUserId = it.salesId ?: ""
                            }
                        }
                        shopOrderAdapter.notifyItemChanged(index)
                    }
                }
            }
            // Project result. Its contact also pre-fills the on-site contact fields, and the user
            // can still change them through request code 2.
            if (requestCode == 3) {
                when (val bean = data.getSerializableExtra("bean")) {
                    is ProjectInfoBean -> {
                        binding.addProjectInfo.gone()
                        binding.updateProjectInfo.visible()
                        binding.projectInfo.text = bean.projectName
                        binding.projectContactInfo.text = "${bean.contactName}  ${bean.contactPhone}"
                        binding.sceneContactName.text = bean.contactName
                        binding.sceneContactPhone.text = bean.contactPhone

                        submitOrderBean.projectId = bean.projectId
                        submitOrderBean.projectName = bean.projectName
                        submitOrderBean.projectContactName = bean.contactName
                        submitOrderBean.projectContactPhone = bean.contactPhone
                    }
                }
            }
            if (requestCode == 7) {
                when (val bean = data.getSerializableExtra("bean")) {
                    is PaymentCompanyBean -> {
                        binding.addPayCompany.gone()
                        binding.payCompanyInfoLl.visible()
                        binding.payCompanyInfo.text = bean.paymentCompanyName
                        submitOrderBean.paymentCompanyId = bean.paymentCompanyId
                        submitOrderBean.paymentCompanyName = bean.paymentCompanyName
                    }
                }
            }
            // The delivery-time text must match the pattern that trySaveOrder parses.
            if (requestCode == 1) {
                binding.deliveryTime.text = data.getStringExtra("TimeChoose")
            }
            // Destination is written as "longitude,latitude", longitude first. The new address
            // triggers an immediate recalculation.
            if (requestCode == 5) {
                when (val bean = data.getSerializableExtra("bean")) {
                    is ProductDistanceEntity -> {
                        this.distanceEntity = bean
                        binding.receiveAddress.text = distanceEntity!!.address
                        calcPrice.products.forEach {
                            it.destination = "${distanceEntity!!.lng},${distanceEntity!!.lat}"
                        }
                        requestCalcPrice()
                    }
                }
            }
            if (requestCode == 2) {
                binding.sceneContactName.text = data.getStringExtra("contactName")
                binding.sceneContactPhone.text = data.getStringExtra("contactPhone")
            }
            // A result that is not a CouponsRecordBean clears the coupon. Both outcomes
            // recalculate the price.
            if (requestCode == 6) {
                when (val bean =
                    data.getSerializableExtra("bean")) {
                    is CouponsRecordBean -> {
                        binding.coupons.text = "-${bean.disMoney}"
                        calcPrice.couponId = bean.couponId
                        calcPrice.userCouponId = bean.userCouponId
                    }
                    else -> {
                        binding.coupons.text = ""
                        calcPrice.couponId = ""
                        calcPrice.userCouponId = ""
                    }
                }
                requestCalcPrice()
            }
        }
    }

    /**
     * Delivery and pickup are mutually exclusive toggles, and each one updates both calcPrice and
     * submitOrderBean. The logistics type that trySaveOrder checks is submitOrderBean's.
     */
    override fun onClick() {
        // 配送方式事件
        binding.delivery.invoke {
            (LogisticsOp.P_S).let {
                clickEvent("P09_02", this@ReplenishOrderActivity, TrackTabBean(tabName = it.type))
                binding.delivery.isSelected = true
                binding.pickUp.isSelected = false
                binding.receiveAddressCsl.visible()
                calcPrice.logisticsType = it.type
                calcPrice.products.forEach {
                    it.trafficDistance = it.localDistance
                }
                submitOrderBean.logisticsType = LogisticsOp.P_S.type
                // Delivery recalculates only when a destination already exists; with no address
                // there is nothing to price the shipping against. Pickup always recalculates.
                if (calcPrice.products.any {
                        it.destination.isNotEmpty()
                    })

                    requestCalcPrice()
            }

        }
        binding.pickUp.invoke {
            (LogisticsOp.Z_T).let {
                clickEvent("P09_02", this@ReplenishOrderActivity, TrackTabBean(tabName = it.type))
                binding.pickUp.isSelected = true
                binding.delivery.isSelected = false
                binding.receiveAddressCsl.gone()
                calcPrice.logisticsType = it.type
                calcPrice.products.forEach {
                    it.trafficDistance = ""
                }
                submitOrderBean.logisticsType = LogisticsOp.Z_T.type
                requestCalcPrice()
            }
        }
        // 添加项目信息
        binding.addProjectInfo.invoke {
            clickEvent("P09_04", this@ReplenishOrderActivity)
            ARouter.getInstance()
                .build("/app/manageProject")
                .navigation(this@ReplenishOrderActivity, 3)
        }
        binding.updateProjectInfo.invoke { ProjectInfoClick(binding).invoke(this) }
        // 添加付款单位
        binding.addPayCompany.invoke {
            clickEvent("P09_05", this@ReplenishOrderActivity)
            ARouter.getInstance()
                .build("/app/managePayCompany")
                .navigation(this@ReplenishOrderActivity, 7)
        }
        binding.payCompanyInfoLl.invoke { PayCompanyInfoClick(binding).invoke(this) }
        // 交付时间
        binding.deliveryTimeCsl.invoke { ProductCountClick(binding, this@ReplenishOrderActivity).invoke(this) }
        // 收货地址
        binding.receiveAddressCsl.invoke {
            // Passes the current coordinates so the picker can start from them. Both are empty
            // strings when no address is set yet.
            ARouter.getInstance()
                .build("/app/mapDistance")
                .withString("latitude", (distanceEntity?.lat ?: "").toString())
                .withString("longitude", (distanceEntity?.lng ?: "").toString())
                .navigation(this@ReplenishOrderActivity, 5)
        }
        // 现场联系人
        binding.sceneContactCls1.invoke { ContactClick(binding, this@ReplenishOrderActivity).invoke(this) }
        binding.sceneContactCls2.invoke { ShippingTypeClick(binding).invoke(this) }
        // 优惠券
        binding.couponsCsl.invoke {
            // The shop ids of all groups are joined into one comma-separated list for the coupon
            // picker.
            ARouter.getInstance()
                .build("/app/submitOrderCoupons")
                .withString(
                    "productIdS", shopOrderAdapter.data.joinToString(",") {
                        it.arrayList.joinToString(",") { s ->
                            s.shopId
                        }
                    })
                .navigation(this@ReplenishOrderActivity, 6)
        }
        // 积分
        binding.integralCsl.invoke {
            mViewModel.requestIntegralAndUnit(
                IntegralSuccessCallback(this@ReplenishOrderActivity),
                IntegralErrorCallback(this@ReplenishOrderActivity),
                IntegralUnitListener(this@ReplenishOrderActivity, binding)
            )
        }
        // 提交订单
        binding.submitOrder.invoke submitOrder@{
            clickEvent("P09_07", this@ReplenishOrderActivity, TrackTabBean(tabName = submitOrderBean.logisticsType))
            // Submission stops at the contract dialog only when covenants have loaded, at least
            // one exists and the box is unchecked. A null list, an empty list or a checked box
            // goes straight to trySaveOrder.
            covenantBeans?.run {
                if (isNotEmpty() && !binding.contractCb.isChecked) {
                    DialogUtil.showContractDialog(
                        this@ReplenishOrderActivity,
                        this,
                        ContractTitleMapper,
                        ContractAgreeCallback(binding)
                    )
                    return@submitOrder
                }
            }
            trySaveOrder()
        }
        binding.contractCsl.invoke { ContractClick(binding).invoke(this) }
    }

    /**
     * Observers pair a success stream with an error stream for each request, and every branch
     * dismisses the loading dialog that the request opened.
     */
    override fun startObserve() {

        // 补货订单首页传过来的数据返回结果
        mViewModel.orderDetail.observe(this) { bean ->
            dismissLoadingDialog()
            // Every adapter group and every product gets the order's single sale user. The inner
            // loop reassigns all products once per group, so the outcome is the same as doing it
            // once.
            shopOrderAdapter.data.forEachIndexed { index, it ->
                it.salesId = bean.saleUserId
                it.salesName = bean.saleUserName
                calcPrice.products.forEach {
                    it.saleUserId = bean.saleUserId
                }
                shopOrderAdapter.notifyItemChanged(index)
            }
            binding.addProjectInfo.gone()
            binding.updateProjectInfo.visible()
            binding.projectInfo.text = bean.projectName
            binding.projectContactInfo.text = "${bean.projectContactName}  ${bean.projectContactPhone}"
            binding.sceneContactName.text = bean.deliverContactName
            binding.sceneContactPhone.text = bean.deliverContactPhone
            submitOrderBean.projectId = bean.projectId
            submitOrderBean.projectName = bean.projectName
            submitOrderBean.projectContactName = bean.projectContactName
            submitOrderBean.projectContactPhone = bean.projectContactPhone
            binding.addPayCompany.gone()
            binding.payCompanyInfoLl.visible()
            binding.payCompanyInfo.text = bean.paymentCompanyName
            submitOrderBean.paymentCompanyId = bean.paymentCompanyId
            submitOrderBean.paymentCompanyName = bean.paymentCompanyName
            // Latitude and longitude arrive as text and are converted with changeDouble before
            // being stored in the rebuilt address entity.
            distanceEntity = ProductDistanceEntity(
                bean.deliverAddress,
                changeDouble(bean.deliverLatitude),
                changeDouble(bean.deliverLongitude)
            )
            binding.receiveAddress.text = distanceEntity!!.address
            // Destinations are set before the simulated click below. That way the delivery
            // handler's destination check passes and it requests a price.
            calcPrice.products.forEach {
                it.destination = "${distanceEntity!!.lng},${distanceEntity!!.lat}"
            }
            // A programmatic click reuses the toggle handlers from onClick. They set the logistics
            // type on both beans and trigger the price request.
            if (LogisticsOp.typeOf(bean.logisticsType) == LogisticsOp.P_S) {
                binding.delivery.performClick()
            } else {
                binding.pickUp.performClick()
            }
        }

        mViewModel.orderDetailErr.observe(this) {
            dismissLoadingDialog()
        }

        // 获取契约
        mViewModel.covenantBeansSuc.observe(this) { list ->
            dismissLoadingDialog()
            covenantBeans = list
            if (list.isNotEmpty()) {
                binding.contractCsl.visible()
                // Without LinkMovementMethod, the click spans added below would not respond to
                // taps.
                binding.contractTv.movementMethod = LinkMovementMethod.getInstance()
                TextUtil.getBuilder("")
                    .append("您已阅读并同意")
                    .apply {
                        // Each covenant title is appended as a colored, clickable span after the
                        // fixed prefix, all in one text view.
                        list.forEach {
                            append(getContractProtocol(this@ReplenishOrderActivity, it.covenantTitle))
                                .setForegroundColor(getCol(R.color.colorPrimary))
                                .setClickSpan(ContractLinkSpan(this@ReplenishOrderActivity, it))
                        }
                    }
                    .into(binding.contractTv)
            } else {
                binding.contractCsl.gone()
            }
        }

        mViewModel.covenantBeanErr.observe(this) {
            dismissLoadingDialog()
        }

        // 计算价格
        mViewModel.calcPriceBean.observe(this) { calcPriceBean ->
            dismissLoadingDialog()
            binding.productMoney.text = calcPriceBean.productTotalPrice
            binding.orderMoney.text = calcPriceBean.totalPrice
            binding.productTransMoney.text = calcPriceBean.shippingPrice
            submitOrderBean.orderPrice = calcPriceBean.totalPrice
            submitOrderBean.productTotalPrice = calcPriceBean.productTotalPrice
            submitOrderBean.productShippingPrice = calcPriceBean.shippingPrice
            // Results are matched to request products by productId. The returned trafficDistance
            // is stored as localDistance, which a later delivery toggle copies back into
            // trafficDistance. Each group whose companyId matches a product then gets that
            // product's estimated time as its duration.
            calcPrice.products.forEach { product ->
                calcPriceBean.products.forEach {
                    if (product.productId == it.productId) {
                        product.estimatedTime = it.estimatedTime
                        product.localDistance = it.trafficDistance
                    }
                }
                shopOrderAdapter.data.forEach {
                    if (it.companyId == product.companyId) {
                        // Durations are shown only for delivery, which is the logistics type in
                        // submitOrderBean at the moment this result arrives.
                        it.showDuration = submitOrderBean.logisticsType == LogisticsOp.P_S.type
                        it.duration = product.estimatedTime
                    }
                }
            }
            shopOrderAdapter.notifyDataSetChanged()
        }

        // Only the order total and shipping are cleared; the product total keeps its previous
        // value.
        mViewModel.calcPriceBeanErr.observe(this) {
            dismissLoadingDialog()
            binding.orderMoney.text = ""
            binding.productTransMoney.text = ""
            toast(it)
        }

        // The refresh is posted before finish so that the project detail can reload after this
        // screen closes.
        mViewModel.saveOrderSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshProjectDetail()
            toast("订单提交成功")
            finish()
        }

        mViewModel.saveOrderErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
