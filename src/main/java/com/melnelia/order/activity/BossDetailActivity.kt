package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityBossDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/bossOrder")
class BossDetailActivity : BaseActivity<ActivityBossDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    @JvmField
    @Autowired(name = "id")
    var orderId: String = ""
    private var productType = ProductTypeOp.DEFAULT
    private var orderOp = OrderOp.DEFAULT
    private var productCountBean: OrderProductCountBean? = null

    private var orderDetail: OrderDetailBean? = null
    private var cancelReason: String? = ""

    override val pageTitle: String
        get() = binding.titleBar.getTitle().toString()

    override val durationEventNo: String
        get() = "P10_01"
    override val trackPointEvBean: TrackOrderBean
        get() = TrackOrderBean(orderId = orderId, pageTitle = pageTitle)

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail",
            this) { _: String -> mViewModel.getOrderDetail(orderId, true) }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.bossSrf.setOnRefreshListener(this)

        binding.userFocusView.setExpandListener { expand -> binding.specificView.setExpand(expand) }


        binding.specificView.setExpandListener { expand -> binding.userFocusView.setExpand(expand) }

        binding.planView.setReportClickListener {
            productCountBean?.let {
                ARouter.getInstance().build("/app/reportPlanList")
                    .withString(
                        "projectName",
                        orderDetail?.projectName ?: ""
                    )
                    .withString(
                        "productName",
                        orderDetail?.productName ?: ""
                    )
                    .withString("id", orderId)
                    .withString("roleType", RoleOp.BOSS.type)
                    .withString("orderOP", orderOp.id)
                    .navigation()
            }

        }

        initLoadSir(binding.bossSrf)

        mViewModel.getOrderDetail(orderId)
    }

    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onClick() {
        binding.titleBar.rightView.invoke {
            clickEvent("P10_06", this, trackPointEvBean = TrackOrderBean(orderId = orderId))

            orderDetail?.let {
                DialogUtil.showSharePop(
                    this,
                    { shareOrderToFriend(this, it) },
                    { shareOrderToMoments(this, it) }
                )
            }
        }

        binding.moreText.invoke {
            DialogUtil.showOrderMoreMenu(this, orderId)
        }

        binding.noPassText.invoke {
            clickEvent("P10_24", this, trackPointEvBean = TrackOrderBean(orderId = orderId))

            DialogUtil.showAuditEditBox(this, 2) { remark ->
                showLoadingDialog()
                mViewModel.approvalOrder(orderId, 2, remark)
            }

        }

        binding.passText.invoke {
            clickEvent("P10_23", this, trackPointEvBean = TrackOrderBean(orderId = orderId))

            DialogUtil.showAuditEditBox(this, 1) { remark ->
                showLoadingDialog()
                mViewModel.approvalOrder(orderId, 1, remark)
            }
        }

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    override fun startObserve() {

        mViewModel.orderDetail.observe(this){
            binding.bossSrf.finishRefresh(200)

            orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            orderOp = OrderOp.typeOf(it.orderStatus)

            cancelReason = it.orderCancelReason
            applyOrderStatusUi()

            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("订单状态异常")
                return@observe
            }

            binding.planView.setProductInfo(
                it.orderNo,
                it.merchantName,
                it.productPhoto,
                it.productName,
                it.productCurrentPrice,
                it.productCount
            )

            if (it.remainSecond.isNullOrEmpty()) {
                binding.orderRemindTimeView.gone()
            } else {
                binding.orderRemindTimeView.visible()
                binding.orderRemindTimeView.startCountDown(changeLong(it.remainSecond))
            }
            binding.orderAuditProcessView.setProcessData(it.approvalList)
            binding.cServiceView.setSaleUser(
                it.saleUserName,
                it.saleUserPhone,
                it.saleUserAvatar,
                orderOp,
                RoleOp.BOSS,
                it.deptId,
                it.saleUserId,
                it.orderNo
            ) {
                showLoadingDialog()
                mViewModel.getChangeSaleRecordBeans(it.orderId)
            }
            binding.customView.setBuyer(it.buyer, it.buyerPhone)

            binding.userFocusView.setData(it)
            binding.projectView.setProject(
                it.projectName,
                it.paymentCompanyName,
                it.projectContactName,
                it.projectContactPhone
            )
            binding.deliveryView.setDelivery(
                it.deliverTime,
                it.deliverAddress,
                it.deliverContactName,
                it.deliverContactPhone,
                it.logisticsType,
                orderId = it.orderId
            )
            binding.specificView.setOrderInfo(it)
            showApiSuccess()
        }

        mViewModel.orderDetailErr.observe(this){
            binding.bossSrf.finishRefresh(200)
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }

        mViewModel.approvalOrderSuc.observe(this){
            // 审批-成功
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }

        mViewModel.approvalOrderErr.observe(this){
            // 审批-失败
            dismissLoadingDialog()
            toast(it)
        }

        mViewModel.orderProductCountBean.observe(this){
            // 订单-产量数据-成功
            productCountBean = it
            binding.planView.setProductCountBean(it)
        }

        mViewModel.orderProductCountBeanErr.observe(this){
            // 订单-产量数据-失败
            binding.planView.setProductCountBean(null)
        }

        mViewModel.salePlanList.observe(this){
            // 订单-计划-成功
            binding.planView.setPlanList(RoleOp.BOSS, orderOp, it.records)
        }

        mViewModel.salePlanListErr.observe(this){
            // 订单-计划-失败
            binding.planView.setPlanList(RoleOp.BOSS, orderOp, null)
        }

        mViewModel.changeSaleRecordBeansSuc.observe(this){
            // 消息-合同变更记录详情-成功
            dismissLoadingDialog()
            DialogUtil.showChangeSaleRecordPop(this, it)
        }

        mViewModel.changeSaleRecordBeansErr.observe(this){
            // 消息-合同变更记录详情-失败
            dismissLoadingDialog()
            toast(it)
        }
    }


    private fun applyOrderStatusUi() {
        binding.orderStatusView.setStatus(orderOp, RoleOp.BOSS, cancelReason, productType)

        when (orderOp) {
            OrderOp.AUDIT_0 -> {
                // 待审核
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
                binding.orderAuditProcessView.hideStatus()
            }

            OrderOp.AUDIT_1 -> {
                // 审核中
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLl.visible()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
                binding.orderAuditProcessView.hideStatus()
                binding.orderAuditProcessView.expand()
            }

            OrderOp.PAY -> {
                // 待付款
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLl.gone()
                binding.orderRemindTimeView.visible()
                binding.orderConfirmTip.gone()
                binding.orderAuditProcessView.hideStatus()
            }

            OrderOp.CONFIRM -> {
                // 待确认
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.visible()
                binding.orderConfirmTip.showSaleContent()
                binding.orderAuditProcessView.hideStatus()
            }

            OrderOp.RECEIVE -> {
                // 待接收
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()

                binding.orderAuditProcessView.setStatusVisible(true)
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }

            OrderOp.SETTLE, OrderOp.CONFIRM_USER -> {
                // 待生产,待送达
                binding.userFocusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()

                binding.orderAuditProcessView.setStatusVisible(true)
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }

            OrderOp.COMPLETE -> {
                binding.userFocusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()

                // 已完成
                binding.orderAuditProcessView.setStatusVisible(true)
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }

            OrderOp.CLOSE -> {
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)

                // 已关闭
                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
            }

            else -> {
                binding.userFocusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)

                binding.auditLl.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
            }
        }
    }


}
