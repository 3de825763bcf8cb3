package com.melnelia.order.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CancelReasonEntity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.MoreMenuOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.changeLong
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.postRefreshSalePlan
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySalesDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/salesOrder")
class SalesDetailActivity : BaseActivity<ActivitySalesDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    private var orderDetail: OrderDetailBean? = null
    private var orderProductCount: OrderProductCountBean? = null
    private var planNo = ""

    @Autowired(name = "id")
    @JvmField
    var orderId = ""
    private var productType = ProductTypeOp.DEFAULT

    private var cancelReason: String? = ""

    private var orderOp = OrderOp.DEFAULT

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail", this) { _: String ->
            mViewModel.getOrderDetail(orderId, needLoading = true)
        }
        receiveLctEventBus("refreshSalePlan", this) { _: String ->
            mViewModel.getPlanCount(orderId, needLoading = true)
            mViewModel.getSalePlanList(false, orderId, needLoading = true)
        }
    }

    override fun getTrackPointEvBean() = TrackOrderBean(orderId = orderId, pageName = pageTitle)

    override val pageTitle get() = binding.saleOrderTb.title.toString()

    override fun getDurationEventNo(): String = "P10_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    // Shows or hides the action buttons and panels for the current order status
    private fun updateActionsByStatus() {
        binding.run {
            orderStatusView.setStatus(orderOp, RoleOp.SALE, cancelReason, productType)
            when (orderOp) {
                OrderOp.AUDIT_0 -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.visible()
                    contactSchedule.visible()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.showProcess()
                    orderAuditProcessView.showAuditing()
                }
                OrderOp.AUDIT_1 -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.showProcess()
                }
                OrderOp.PAY -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.visible()
                    orderConfirmTip.gone()
                    orderAuditProcessView.showProcess()
                }
                OrderOp.CONFIRM -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.visible()
                    orderConfirmTip.showTip()
                    orderAuditProcessView.showProcess()
                }
                OrderOp.RECEIVE -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.gone()
                    contactSchedule.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.hideProcess(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.SETTLE, OrderOp.CONFIRM_USER -> {
                    focusView.setFocusEnable(true)
                    specificView.setSpecificEnable(true)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.hideProcess(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.COMPLETE -> {
                    focusView.setFocusEnable(true)
                    specificView.setSpecificEnable(true)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.hideProcess(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.CLOSE -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }
                else -> {
                    focusView.setFocusEnable(false)
                    specificView.setSpecificEnable(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.saleSrf.let {
            it.setOnRefreshListener(this)
        }
        binding.focusView.setExpandListener(FocusExpandCallback(binding))
        binding.specificView.setExpandListener(SpecificExpandCallback(binding))
        binding.orderPlanView
            .onReportPlan {
                if (orderProductCount != null) {
                    ARouter.getInstance().build("/app/salesReportPlan")
                        .withString("projectName", orderDetail?.projectName ?: "")
                        .withString("productName", orderDetail?.productName ?: "")
                        .withString("id", orderId)
                        .withString("logisticsType", orderDetail?.logisticsType ?: LogisticsOp.P_S.type)
                        .withString("deliverAddress", orderDetail?.deliverAddress ?: "")
                        .withString("latitude", orderDetail?.deliverLatitude ?: "")
                        .withString("longitude", orderDetail?.deliverLongitude ?: "")
                        .withString("deptLatitude", orderDetail?.latitude ?: "")
                        .withString("deptLongitude", orderDetail?.longitude ?: "")
                        .withString("deptId", orderDetail?.deptId ?: "")
                        .withString("mixtureColorType", orderDetail?.colorType ?: "")
                        .withString("productType", orderDetail?.productType ?: "")
                        .navigation()
                }
            }
            .onPlanList {
                if (orderProductCount != null) {
                    ARouter.getInstance().build("/app/reportPlanList").withString(
                        "projectName", orderDetail?.projectName ?: ""
                    ).withString(
                        "productName", orderDetail?.productName ?: ""
                    )
                        .withString("id", orderId)
                        .withString("roleType", RoleOp.SALE.type)
                        .withString("orderOP", orderOp.id)
                        .navigation()
                }
            }.onCancelPlan {
                DialogUtil.showMessageDialog(
                    this, "是否撤销计划？",
                    positiveRunnable = CancelPlanCallback(this, it)
                )
            }.onCompletePlan {
                DialogUtil.showMessageDialog(
                    this, "是否完结计划？",
                    positiveRunnable = ConfirmCompleteCallback(this, it)
                )
            }.onPlanException {
                SaveExceptionDialog.newInstance(
                    ExceptionOp.E_PLAN.type, it, it
                ).show(supportFragmentManager, SaveExceptionDialog.Tag)
            }.onPlanClick {
            }
        val mSrf = binding.saleSrf
        initLoadSir(mSrf)
        mViewModel.getOrderDetail(orderId)
    }

    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onClick() = binding.run {
        saleOrderTb.rightView.invoke {
            clickEvent("P10_06", this@SalesDetailActivity, TrackOrderBean(orderId))
            orderDetail?.let {
                DialogUtil.showSharePop(
                    this@SalesDetailActivity,
                    ShareCallback(this@SalesDetailActivity, it), ShareCancelCallback(
                        this@SalesDetailActivity, it
                    )
                )
            }
        }
        orderMore.invoke {
            if (orderOp == OrderOp.AUDIT_0) {
                DialogUtil.showOrderMoreMenu(
                    this@SalesDetailActivity, orderId,
                    arrayOf(MoreMenuOp.CANCEL_ORDER, MoreMenuOp.MODIFY_PRICE, MoreMenuOp.MODIFY_INFO),
                    CancelOrderCallback(this@SalesDetailActivity),
                    ModifyPriceCallback(this@SalesDetailActivity),
                    ModifyInfoCallback(this@SalesDetailActivity)
                )
            } else {
                DialogUtil.showOrderMoreMenu(this@SalesDetailActivity, orderId)
            }
        }
        agree.invoke {
            clickEvent("P10_13", this@SalesDetailActivity, TrackOrderBean(orderId))
            orderDetail?.let {
                DialogUtil.showAuditEditBox(
                    this@SalesDetailActivity,
                    ProductTypeOp.typeOf(it.productType).let { type ->
                        if (type == ProductTypeOp.ASPHALT) 11 else 0
                    },
                    AuditEditCallback(this@SalesDetailActivity)
                )
            }
        }
        contactSchedule.invoke {
            clickEvent("P10_14", this@SalesDetailActivity, TrackOrderBean(orderId))
            orderDetail?.let {
                showLoadingDialog()
                mViewModel.saleContactSchedule(it.deptId)
            }
        }
        completedOrder.invoke {
            clickEvent("P10_22", this@SalesDetailActivity, TrackOrderBean(orderId))
            ARouter.getInstance().build("/app/saleCompleteOrder").withString(
                "orderId", orderId
            ).navigation()
        }
    }

    override fun startObserve() = mViewModel.run {
        orderDetail.observe(this@SalesDetailActivity) {
            binding.saleSrf.finishRefresh(200)
            this@SalesDetailActivity.orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            orderOp = OrderOp.typeOf(it.orderStatus)
            cancelReason = it.orderCancelReason
            updateActionsByStatus()
            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("订单状态异常")
                return@observe
            }
            binding.run {
                orderPlanView.setProductInfo(
                    it.orderNo, it.merchantName, it.productPhoto,
                    it.productName, it.productCurrentPrice,
                    it.productCount
                )
                if (it.remainSecond.isNullOrEmpty()) {
                    orderRemindTimeView.gone()
                } else {
                    orderRemindTimeView.visible()
                    orderRemindTimeView.setRemindTime(changeLong(it.remainSecond))
                }
                orderAuditProcessView.setProcessData(it.approvalList)
                orderCServiceView.setServiceInfo(
                    it.saleUserName, it.saleUserPhone, it.saleUserAvatar,
                    orderOp, RoleOp.SALE, it.deptId,
                    it.saleUserId, it.orderNo, OrderCServiceCallback(this@SalesDetailActivity, it)
                )
                orderCustomView.setCustomerInfo(it.buyer, it.buyerPhone)
                focusView.setData(it)
                projectView.setProjectInfo(
                    it.projectName, it.paymentCompanyName, it.projectContactName, it.projectContactPhone
                )
                deliveryView.setDeliveryInfo(
                    it.deliverTime, it.deliverAddress, it.deliverContactName, it.deliverContactPhone, it.logisticsType,
                    it.orderId
                )
                specificView
                    .setOrderInfo(it)
            }
            showApiSuccess()
        }
        orderDetailErr.observe(this@SalesDetailActivity) {
            binding.saleSrf.finishRefresh(200)
            if (isNoNetwork(it)) {
                showNoNetwork()
                return@observe
            }
            showApiError()
        }
        cancelReasons.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            DialogUtil.showCancelOrderReasonMenu(
                this@SalesDetailActivity, it.map { s ->
                    CancelReasonEntity(s.label)
                }, CancelReasonCallback(this@SalesDetailActivity)
            )
        }
        cancelReasonsErr.observe(this@SalesDetailActivity) { msg ->
            dismissLoadingDialog()
            toast(msg)
        }
        cancelOrderSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type.toString())
        }
        cancelOrderErr.observe(this@SalesDetailActivity) { msg ->
            dismissLoadingDialog()
            toast(msg)
        }
        approvalOrderSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type.toString())
        }
        approvalOrderErr.observe(this@SalesDetailActivity) { msg ->
            dismissLoadingDialog()
            toast(msg)
        }
        orderProductCountBean.observe(this@SalesDetailActivity) {
            orderProductCount = it
            binding.orderPlanView.setProductCountBean(it)
            if (orderOp == OrderOp.RECEIVE && it.noProducedCount > 0) {
                binding.orderPlanView.setReportEnable(true)
            } else {
                binding.orderPlanView.setReportEnable(false)
            }
        }
        orderProductCountBeanErr.observe(this@SalesDetailActivity) {
            orderProductCount = null
            binding.orderPlanView.setProductCountBean(null)
            binding.orderPlanView.setReportEnable(false)
        }
        salePlanList.observe(this@SalesDetailActivity) {
            binding.orderPlanView.setPlanList(RoleOp.SALE, orderOp, it.records)
            val show = orderOp == OrderOp.RECEIVE && it.records.isNullOrEmpty()
            binding.completedOrder.isVisible = show
        }
        salePlanListErr.observe(this@SalesDetailActivity) {
            binding.orderPlanView.setPlanList(RoleOp.SALE, orderOp, null)
        }
        cancelPlanSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            postRefreshSalePlan()
        }
        cancelPlanErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
        saleCompletePlanSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            postRefreshSalePlan()
        }
        saleCompletePlanErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
        saleCompletePlanUrge.observe(this@SalesDetailActivity) {
            if (planNo.isNotEmpty()) {
                mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planNo)
            }
        }
        urgeBeanSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            val content = SpannableStringBuilder("存在未完成的排期，计划无法完结")
            val tip = SpannableString("注: 点击【催办】去提醒调度完结排期")
            tip.setSpan(
                ForegroundColorSpan(getCol(R.color.colorPrimary)), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append('\n').append(tip)
            DialogUtil.showTitleMsgDialog(
                this@SalesDetailActivity, "提示", content, "催办",
                positiveRunnable = UrgeConfirmCallback(this@SalesDetailActivity, it)
            )
        }
        urgeBeanErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
        settlePlanSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
        }
        settlePlanErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
        saleBean.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            this@SalesDetailActivity.orderDetail?.let { detail ->
                if (it.size == 1) {
                    it[0].phone?.let { phone ->
                        callPhone(phone, this@SalesDetailActivity)
                    }
                } else {
                    ARouter.getInstance().build("/app/contactSchedule")
                        .withString("deptId", detail.deptId)
                        .navigation()
                }
            }
        }
        saleBeanErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
        changeSaleRecordBeansSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            DialogUtil.showChangeSaleRecordPop(this@SalesDetailActivity, it)
        }
        changeSaleRecordBeansErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
