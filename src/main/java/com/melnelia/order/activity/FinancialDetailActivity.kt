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
import com.melnelia.base.util.ext.changeLong
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityFinancialDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/financialOrder")
class FinancialDetailActivity : BaseActivity<ActivityFinancialDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    @Autowired(name = "id")
    @JvmField
    var orderId = ""
    private var orderDetail: OrderDetailBean? = null
    private var productCountBean: OrderProductCountBean? = null
    private var productType: ProductTypeOp = ProductTypeOp.DEFAULT//商品类型
    private var cancelReason: String? = ""
    private var orderOp = OrderOp.DEFAULT
    override val pageTitle: String get() = binding.financialOrderTb.title.toString()

    override fun initView(savedInstanceState: Bundle?) {
        binding.financialSrf.setOnRefreshListener(this)
        binding.focusView.setExpandListener(FocusExpandListener(binding))
        binding.specificView.setExpandListener(SpecificListener(binding))
        binding.orderPlanView.setOnPlanClickListener {
            productCountBean?.let {
                ARouter.getInstance()
                    .build("/app/reportPlanList")
                    .withString("projectName", orderDetail?.projectName ?: "")
                    .withString("productName", orderDetail?.productName ?: "")
                    .withString("id", orderId)
                    .withString("roleType", RoleOp.FINANCIAL.type)
                    .withString("orderOP", orderOp.id)
                    .navigation()
            }
        }
        initLoadSir(binding.financialSrf)
        mViewModel.getOrderDetail(orderId)
    }

    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onClick() {
        binding.financialOrderTb.rightView.invoke {
            clickEvent("P10_06", this, TrackOrderBean(orderId))
            orderDetail?.let { bean ->
                DialogUtil.showSharePop(
                    this,
                    SharePopFirst(this, bean),
                    SharePopSecond(this, bean)
                )
            }
        }
        binding.orderMore.invoke {
            DialogUtil.showOrderMoreMenu(this, orderId)
        }
        binding.confirmSettle.invoke {
            ARouter.getInstance().build("/app/financialConfirmSettle")
                .withString("orderId", orderId).navigation()
        }
        binding.confirmAccount.invoke {
            orderDetail?.let {
                ARouter.getInstance().build("/app/financialConfirmAccount")
                    .withSerializable("bean", it).navigation()
            }
        }
        binding.noPass.invoke {
            DialogUtil.showAuditEditBox(this, 4, AuditEditCallback(this))
        }
    }

    override fun startObserve() {
        mViewModel.orderDetail.observe(this) {
            binding.financialSrf.finishRefresh(200)
            orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            orderOp = OrderOp.typeOf(it.orderStatus)
            cancelReason = it.orderCancelReason
            updateStatusButtons()
            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("订单状态异常")
            } else {
                binding.orderPlanView.setProductInfo(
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
                    binding.orderRemindTimeView.setRemindTime(changeLong(it.remainSecond))
                }
                binding.orderAuditProcessView.setProcessData(it.approvalList)
                binding.orderCServiceView.setSaleUser(
                    it.saleUserName,
                    it.saleUserPhone,
                    it.saleUserAvatar,
                    orderOp,
                    RoleOp.FINANCIAL,
                    it.deptId, it.saleUserId, it.orderNo,
                    SaleUserCallback(this, it)
                )
                binding.orderCustomView.setCustomer(it.buyer, it.buyerPhone)
                binding.focusView.setData(it)
                binding.projectView.setProjectInfo(
                    it.projectName,
                    it.paymentCompanyName,
                    it.projectContactName,
                    it.projectContactPhone
                )
                binding.deliveryView.setDeliveryInfo(
                    it.deliverTime,
                    it.deliverAddress,
                    it.deliverContactName,
                    it.deliverContactPhone,
                    it.logisticsType,
                    it.orderId
                )
                binding.specificView.setOrderInfo(it)
                showApiSuccess()
            }
        }
        mViewModel.orderDetailErr.observe(this) {
            binding.financialSrf.finishRefresh(200)
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.approvalOrderSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }
        mViewModel.approvalOrderErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
        mViewModel.orderProductCountBean.observe(this) {
            productCountBean = it
            binding.orderPlanView.setProductCountBean(it)
        }
        mViewModel.orderProductCountBeanErr.observe(this) {
            binding.orderPlanView.setProductCountBean(null)
        }
        mViewModel.salePlanList.observe(this) {
            binding.orderPlanView.setPlanList(RoleOp.FINANCIAL, orderOp, it.records)
        }
        mViewModel.salePlanListErr.observe(this) {
            binding.orderPlanView.setPlanList(
                RoleOp.FINANCIAL,
                orderOp,
                null
            )
        }
        mViewModel.changeSaleRecordBeansSuc.observe(this) {
            dismissLoadingDialog()
            DialogUtil.showChangeSaleRecordPop(this, it)
        }
        mViewModel.changeSaleRecordBeansErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail", this) {
            mViewModel.getOrderDetail(orderId, true)
        }
    }

    private fun updateStatusButtons() {
        binding.orderStatusView.setStatus(orderOp, RoleOp.FINANCIAL, cancelReason, productType)
        when (orderOp) {
            OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> {//待审核待审批
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.hideStatus()
                binding.orderAuditProcessView.expand()
                binding.orderRemindTimeView.gone()
            }
            OrderOp.PAY -> {//待支付
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.hideStatus()
                binding.orderRemindTimeView.visible()
            }
            OrderOp.CONFIRM -> {//待确认
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.visible()
                binding.confirmSettle.gone()
                binding.noPass.visible()
                binding.orderAuditProcessView.hideStatus()
                binding.orderRemindTimeView.gone()
            }
            OrderOp.RECEIVE -> {//待接收
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(true)
                binding.orderRemindTimeView.gone()
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }
            OrderOp.CONFIRM_USER -> {//待客户确认
                binding.focusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(true)
                binding.orderRemindTimeView.gone()
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }
            OrderOp.SETTLE -> {//待结算
                binding.focusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.confirmAccount.gone()
                binding.confirmSettle.visible()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(true)
                binding.orderRemindTimeView.gone()
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }
            OrderOp.COMPLETE -> {//已完成
                binding.focusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(true)
                binding.orderRemindTimeView.gone()
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }
            OrderOp.CLOSE -> {//订单关闭
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.hideStatus()
                binding.orderRemindTimeView.gone()
            }
            else -> {
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.hideStatus()
                binding.orderRemindTimeView.gone()
            }
        }
    }

    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(orderId, pageTitle = pageTitle)
    }

    override fun getDurationEventNo(): String = "P10_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
