/*
 * Collects the details of an order for the items held in SPHelper.selectedShop and submits it
 * through WalletViewModel. initView starts loading payment companies and contract covenants, lists
 * the selected items and seeds calcPrice.products from them. Each chooser screen opened in onClick
 * returns through onActivityResult, which writes into the views, submitOrderBean or calcPrice. A
 * change of delivery mode, destination or coupon calls recalcPrice, and the calcPriceBean observer
 * copies the server totals and per-product times back. Submitting needs the contract box checked
 * when covenants exist, then validateAndSubmit fills submitOrderBean and calls saveOrderProject,
 * and success finishes the activity.
 */
package com.melnelia.shop.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.entity.Order
import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.entity.Product
import com.melnelia.base.entity.ProductDistanceEntity
import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.entity.SubmitOrderBean
import com.melnelia.base.entity.TrackProductBean
import com.melnelia.base.entity.TrackTabBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TextUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getContractProtocol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postSubmitOrderSuc
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivitySubmitOrderBinding
import com.melnelia.shop.adapter.ShopOrderAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import java.text.SimpleDateFormat

@Route(path = "/app/submitOrder")
class SubmitOrderActivity : BaseActivity<ActivitySubmitOrderBinding, WalletViewModel>() {

    /**
     * Request codes passed to navigation and matched again in onActivityResult, plus the extra
     * keys read from the scene-contact result.
     */
    companion object {
        const val REQUEST_CONTACT = 2
        const val REQUEST_PROJECT = 3
        const val REQUEST_SALES = 4
        const val REQUEST_DISTANCE = 5
        const val REQUEST_COUPON = 6
        const val REQUEST_PAY_COMPANY = 7
        const val CONTACT_NAME_KEY = "contactName"
        const val CONTACT_PHONE_KEY = "contactPhone"
    }

    /**
     * Price request shared by recalcPrice and validateAndSubmit. Its Product objects are built
     * once in initView and then changed in place by the sales, destination, delivery-mode and
     * price-result handlers, so the final Order list carries those updates.
     */
    val calcPrice by lazy {
        CalcPriceBean()
    }
    /**
     * Stays null until covenantBeansSuc fires. The submit click treats null or empty as no
     * contract to accept.
     */
    private var covenants: List<CovenantBean>? = null


    /**
     * Gathers header fields from each chooser result and from the price observer.
     * validateAndSubmit fills the remaining fields just before sending.
     */
    private val submitOrderBean by lazy { SubmitOrderBean() }
    private val shopAdapter by lazy { ShopOrderAdapter(ShopAdapterListener(this)) }
    /**
     * Set only by a REQUEST_DISTANCE result. It must be non-null before submitting while the
     * logistics type is P_S.
     */
    private var deliveryLocation: ProductDistanceEntity? = null

    /**
     * The loading dialog shown here is dismissed by the calcPriceBean or calcPriceBeanErr
     * observer. The whole current calcPrice is sent, including the coupon, logistics type and
     * product destinations.
     */
    fun recalcPrice() {
        showLoadingDialog()
        mViewModel.calcPrice(calcPrice)
    }

    override fun getTrackPointEvBean(): TrackProductBean =
        TrackProductBean(
            null, SPHelper.selectedShop
                .map { it.arrayList }
                .flatten()
                .joinToString(",") { it.shopId!! }, null, getPageTitle()
        )

    /**
     * Checks run in a fixed order. The first empty field shows a toast and returns before anything
     * is sent. The receiving-address check applies only when logisticsType is P_S.
     */
    private fun validateAndSubmit() {
        binding.apply {
            if (projectInfo.obtainText().isEmpty()) {
                toast("请选择项目信息")
                return
            }
            if (projectContactInfo.obtainText().isEmpty()) {
                toast("请选择项目信息")
                return
            }
            if (payCompanyInfo.obtainText().isEmpty()) {
                toast("请选择付款单位")
                return
            }
            if (deliveryTime.obtainText().isEmpty()) {
                toast("请选择交付时间")
                return
            }
            if (submitOrderBean.logisticsType == LogisticsOp.P_S.type && deliveryLocation == null) {
                toast("请选择收料地址")
                return
            }
            if (sceneContactName.obtainText().isEmpty() || sceneContactPhone.obtainText().isEmpty()) {
                toast("请输入现场联系人和联系电话")
                return
            }
            submitOrderBean.apply {
                // Parses the displayed delivery time with the pattern yyyy-MM-dd HH:mm and formats
                // it again through TimeUtil.date2String, so the picker text must follow that
                // pattern.
                deliverTime =
                    TimeUtil.date2String(
                        TimeUtil.string2Date(
                            deliveryTime.obtainText(),
                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                    )
                deliverContactName = sceneContactName.obtainText()
                deliverContactPhone = sceneContactPhone.obtainText()
                // Address and coordinates are copied whenever a location was ever chosen, even
                // after switching to pickup. Latitude and longitude are sent as strings.
                deliveryLocation?.apply {
                    deliverAddress = address ?: ""
                    deliverLatitude = lat.toString()
                    deliverLongitude = lng.toString()
                }
                // Coupon and integral values are taken from calcPrice, so the order carries the
                // same values as the last price request.
                couponId = calcPrice.couponId
                userCouponId = calcPrice.userCouponId
                integralCount = calcPrice.integral
                // Builds one Order per calcPrice product. localDistance and estimatedTime come
                // from the last price result, and saleUserId comes from the sales chooser.
                orderList = calcPrice.products.map {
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
            }
            // The dialog is dismissed by the saveOrderSuc or saveOrderErr observer.
            showLoadingDialog()
            mViewModel.saveOrderProject(submitOrderBean)
        }
    }

    override fun getPageTitle(): String = binding.submitTb.title.toString()

    /**
     * Starts the payment-company and covenant loads first. The loading dialog shown here is
     * dismissed only by the covenant observers. Delivery is preselected in the UI only, since
     * calcPrice.logisticsType is not set here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            showLoadingDialog()
            mViewModel.getPayCompanyPage()
            mViewModel.getCovenantByProductIds(SPHelper.selectedShop
                .map { it.arrayList }
                .flatten().map { it.shopId })
            delivery.setSelected(true)
            orderShopRv.linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(this@SubmitOrderActivity)
                        .setParam(R.color.bg_default, 10f.dp2pxToInt)
                )
                .bindAdapter(shopAdapter)
                .setList(SPHelper.selectedShop)
            // Local first estimate of the product total: the sum of currentCount × money over
            // every item, so 3×100 plus 2×50 gives 400 before toMoney formats it. The first
            // successful recalculation replaces it with the server's productTotalPrice.
            productMoney.setText(
                SPHelper.selectedShop
                    .map { it.arrayList }
                    .flatten()
                    .map { it.currentCount.times(it.money) }
                    .sumOf { it }.toString().toMoney()
            )
            // The total label sums currentCount over all items in all groups.
            orderCount.setText(
                "合计：${
                    SPHelper.selectedShop
                        .map { it.arrayList }
                        .flatten().sumOf { it.currentCount }
                }吨"
            )
            // shopAdapter.data was just set from SPHelper.selectedShop. Each group's arrayList is
            // flattened into one Product per item, and companyId is kept so sales and duration
            // updates can later match products to their group.
            calcPrice.products = shopAdapter.data
                .flatMap { it.arrayList }
                .map {
                    Product(
                        productCount = it.currentCount,
                        productCurrentPrice = it.money,
                        productId = it.shopId,
                        productName = it.type ?: "",
                        productPhoto = it.imageUrl ?: "",
                        companyId = it.companyId
                    )
                }
        }
    }

    /**
     * Cancelled results and results without data are ignored. The request codes are checked with
     * independent ifs, so only the matching block runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            binding.apply {
                // Groups are matched by companyId equal to the returned deptId. A result that is
                // not a SaleBean, such as a missing extra, clears the salesperson. Every calcPrice
                // product of that company gets the same saleUserId, and an empty string is used
                // when salesId is null.
                if (requestCode == REQUEST_SALES) {
                    val retBeen = data.getSerializableExtra("bean")
                    val deptId = data.getStringExtra("deptId")
                    shopAdapter.data.forEachIndexed { index, entity ->
                        if (entity.companyId == deptId) {
                            if (retBeen is SaleBean) {
                                entity.salesId = retBeen.userId
                                entity.salesName = retBeen.nickname
                            } else {
                                entity.salesId = ""
                                entity.salesName = ""
                            }
                            calcPrice.products.filter { it.companyId == deptId }
                                .forEach { it.saleUserId = entity.salesId ?: "" }
                            shopAdapter.notifyItemChanged(index)
                        }
                    }
                }
                // The project contact also fills the scene contact fields. A later REQUEST_CONTACT
                // result can overwrite them.
                if (requestCode == REQUEST_PROJECT) {
                    val retBeen = data.getSerializableExtra("bean")
                    if (retBeen is ProjectInfoBean) {
                        addProjectInfo.gone()
                        updateProjectInfo.visible()
                        projectInfo.setText(retBeen.projectName)
                        projectContactInfo.setText("${retBeen.contactName}  ${retBeen.contactPhone}")
                        sceneContactName.setText(retBeen.contactName)
                        sceneContactPhone.setText(retBeen.contactPhone)
                        submitOrderBean.apply {
                            projectId = retBeen.projectId
                            projectName = retBeen.projectName
                            projectContactName = retBeen.contactName
                            projectContactPhone = retBeen.contactPhone
                        }
                    }
                }
                // A manual choice replaces the default that the payCompanyBeanList observer took
                // from the first list entry.
                if (requestCode == REQUEST_PAY_COMPANY) {
                    val retBeen = data.getSerializableExtra("bean")
                    if (retBeen is PaymentCompanyBean) {
                        addPayCompany.gone()
                        payCompanyInfoLl.visible()
                        payCompanyInfo.setText(retBeen.paymentCompanyName)
                        submitOrderBean.apply {
                            paymentCompanyId = retBeen.paymentCompanyId
                            paymentCompanyName = retBeen.paymentCompanyName
                        }
                    }
                }
                // Delivery time chosen
                if (requestCode == 1) {
                    deliveryTime.setText(data.getStringExtra("TimeChoose"))
                }
                // The destination is written as "lng,lat", so lng 120.1 and lat 30.2 give
                // "120.1,30.2". A recalculation runs whichever delivery mode is selected.
                if (requestCode == REQUEST_DISTANCE) {
                    val retBeen = data.getSerializableExtra("bean")
                    if (retBeen is ProductDistanceEntity) {
                        deliveryLocation = retBeen
                        receiveAddress.setText(deliveryLocation!!.address)
                        calcPrice.products.forEach {
                            it.destination = "${deliveryLocation!!.lng},${deliveryLocation!!.lat}"
                        }
                        recalcPrice()
                    }
                }
                if (requestCode == REQUEST_CONTACT) {
                    sceneContactName.setText(data.getStringExtra(CONTACT_NAME_KEY))
                    sceneContactPhone.setText(data.getStringExtra(CONTACT_PHONE_KEY))
                }
                // Any result that is not a CouponsRecordBean clears both coupon ids and the label.
                // Both paths then recalculate.
                if (requestCode == REQUEST_COUPON) {
                    val retBeen = data.getSerializableExtra("bean")
                    if (retBeen is CouponsRecordBean) {
                        coupons.setText("-${retBeen.disMoney}")
                        calcPrice.couponId = retBeen.couponId
                        calcPrice.userCouponId = retBeen.userCouponId
                    } else {
                        coupons.setText("")
                        calcPrice.couponId = ""
                        calcPrice.userCouponId = ""
                    }
                    recalcPrice()
                }
            }
        }

    }

    override fun onClick() {
        binding.apply {
            // Restores trafficDistance from localDistance, which the price observer fills from the
            // server. It recalculates only when some product already has a destination, meaning an
            // address was chosen.
            delivery.invoke {
                LogisticsOp.P_S.apply {
                    "P09_02".clickEvent(this@SubmitOrderActivity, TrackTabBean(null, type))
                    delivery.setSelected(true)
                    pickUp.setSelected(false)
                    receiveAddressCsl.visible()
                    calcPrice.logisticsType = type
                    calcPrice.products.forEach { it.trafficDistance = it.localDistance }
                    submitOrderBean.logisticsType = type
                    if (calcPrice.products.any { it.destination.isNotEmpty() })
                        recalcPrice()
                }
            }
            // Pickup clears trafficDistance on every product and always recalculates, since it
            // needs no destination.
            pickUp.invoke {
                val bean = LogisticsOp.Z_T
                "P09_02".clickEvent(this@SubmitOrderActivity, TrackTabBean(null, bean.type))
                pickUp.setSelected(true)
                delivery.setSelected(false)
                receiveAddressCsl.gone()
                calcPrice.logisticsType = bean.type
                calcPrice.products.forEach { it.trafficDistance = "" }
                submitOrderBean.logisticsType = bean.type
                recalcPrice()
            }
            addProjectInfo.invoke {
                "P09_04".clickEvent(this@SubmitOrderActivity)
                ARouter.getInstance().build("/app/manageProject")
                    .navigation(this@SubmitOrderActivity, REQUEST_PROJECT)
            }
            updateProjectInfo.invoke { ProjectInfoClick(binding).invoke(this) }
            addPayCompany.invoke {
                "P09_05".clickEvent(this@SubmitOrderActivity)
                ARouter.getInstance().build("/app/managePayCompany")
                    .navigation(this@SubmitOrderActivity, REQUEST_PAY_COMPANY)
            }
            payCompanyInfoLl.invoke { PayCompanyInfoClick(binding).invoke(this) }
            deliveryTimeCsl.invoke { ProductCountClick(binding, this@SubmitOrderActivity).invoke(this) }
            // Passes the current coordinates to the map screen, or empty strings while no location
            // has been chosen.
            receiveAddressCsl.invoke {
                ARouter.getInstance().build("/app/mapDistance")
                    .withString("latitude", deliveryLocation?.lat?.toString() ?: "")
                    .withString("longitude", deliveryLocation?.lng?.toString() ?: "")
                    .navigation(this@SubmitOrderActivity, REQUEST_DISTANCE)
            }
            sceneContactCls1.invoke { ContactClick(binding, this@SubmitOrderActivity).invoke(this) }
            sceneContactCls2.invoke { ShippingTypeClick(binding).invoke(this) }
            // Joins the shopIds of every item in every group with commas, so groups [a,b] and [c]
            // give "a,b,c".
            couponsCsl.invoke {
                ARouter.getInstance().build("/app/submitOrderCoupons")
                    .withString("productIdS", shopAdapter.data.joinToString(",") { it.arrayList.joinToString(",") { s -> s.shopId } })
                    .navigation(this@SubmitOrderActivity, REQUEST_COUPON)
            }
            // Result handling is left to the three callback objects built here with this activity
            // and the binding.
            integralCsl.invoke {
                mViewModel.requestIntegralAndUnit(
                    IntegralSuccessCallback(this@SubmitOrderActivity),
                    IntegralErrorCallback(this@SubmitOrderActivity),
                    IntegralUnitCallback(this@SubmitOrderActivity, binding)
                )
            }
            // When covenants exist and the box is unchecked, this path shows the contract dialog
            // instead of submitting.
            submitOrder.invoke {
                "P09_07".clickEvent(this@SubmitOrderActivity, TrackTabBean(null, submitOrderBean.logisticsType))
                if (covenants.isNullOrEmpty() || contractCb.isChecked) {
                    validateAndSubmit()
                } else {
                    DialogUtil.showContractDialog(this@SubmitOrderActivity, covenants!!, ContractTitleMapper, ContractAgreeCallback(binding))
                }
            }
            contractCsl.invoke { ContractClick(binding).invoke(this) }
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    override fun startObserve() {
        // An empty list leaves the add-company entry visible. Otherwise the first company becomes
        // the default payer in both the view and submitOrderBean.
        mViewModel.payCompanyBeanList.observe(this) { list ->
            if (list.isNotEmpty()) {
                binding.addPayCompany.gone()
                binding.payCompanyInfoLl.visible()
                binding.payCompanyInfo.setText(list[0].paymentCompanyName)
                submitOrderBean.paymentCompanyId = list[0].paymentCompanyId
                submitOrderBean.paymentCompanyName = list[0].paymentCompanyName
            }
        }
        mViewModel.payCompanyBeanListErr.observe(this) {
        }
        // Appends one coloured click span per covenant after the prefix text. The
        // LinkMovementMethod is set so those spans receive taps.
        mViewModel.covenantBeansSuc.observe(this) {
            dismissLoadingDialog()
            covenants = it
            binding.apply {
                if (it.isNotEmpty()) {
                    contractCsl.visible()
                    contractTv.setMovementMethod(LinkMovementMethod.getInstance())
                    val builder = TextUtil.getBuilder("")
                        .append("您已阅读并同意")
                    it.forEach {
                        builder.append(getContractProtocol(this@SubmitOrderActivity, it.covenantTitle))
                            .setForegroundColor(getCol(R.color.colorPrimary))
                            .setClickSpan(ContractLinkSpan(this@SubmitOrderActivity, it))
                    }
                    builder.into(contractTv)
                } else {
                    contractCsl.gone()
                }
            }
        }
        mViewModel.covenantBeanErr.observe(this) {
            dismissLoadingDialog()
        }
        // Copies the server totals into the labels and into submitOrderBean, so the order submits
        // the prices last shown.
        mViewModel.calcPriceBean.observe(this) {
            dismissLoadingDialog()
            binding.apply {
                productMoney.setText(it.productTotalPrice)
                orderMoney.setText(it.totalPrice)
                productTransMoney.setText(it.shippingPrice)
                submitOrderBean.apply {
                    orderPrice = it.totalPrice
                    productTotalPrice = it.productTotalPrice
                    productShippingPrice = it.shippingPrice
                }
            }
            // Matches result products by productId: estimatedTime is copied, and trafficDistance
            // is stored as localDistance. Each adapter group with the same companyId then takes
            // that product's estimatedTime, so with several products per company the last one in
            // the list sets the duration. The duration is shown only for P_S.
            calcPrice.products.forEach { product ->
                it.products.forEach { result ->
                    if (product.productId == result.productId) {
                        product.estimatedTime = result.estimatedTime
                        product.localDistance = result.trafficDistance
                    }
                }
                shopAdapter.data.forEach { entity ->
                    if (entity.companyId == product.companyId) {
                        entity.showDuration = submitOrderBean.logisticsType == LogisticsOp.P_S.type
                        entity.duration = product.estimatedTime
                    }
                }
            }
            // A full refresh is used because any group may have changed.
            shopAdapter.notifyDataSetChanged()
        }
        // Clears only the order and shipping amounts. The product total keeps its previous value.
        mViewModel.calcPriceBeanErr.observe(this) {
            dismissLoadingDialog()
            binding.apply {
                orderMoney.setText("")
                productTransMoney.setText("")
                toast(it)
            }
        }
        // Shows a toast, calls postSubmitOrderSuc and then closes this screen.
        mViewModel.saveOrderSuc.observe(this) {
            dismissLoadingDialog()
            toast("订单提交成功")
            postSubmitOrderSuc()
            finish()
        }
        mViewModel.saveOrderErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun getDurationEventNo(): String = "P09_01"

}
