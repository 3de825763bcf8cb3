/*
 * Shows an order's detail screen for the boss role and lets the boss approve or reject it.
 * initView registers the listeners and starts the first detail load. Each LiveData observer in
 * startObserve then fills one part of the screen. The detail observer saves the order, its status
 * and its product type into fields, and applyOrderStatusUi uses the status to choose which panels
 * are shown. For later statuses it also requests the plan count and the plan list. The click
 * handlers read the saved fields, so sharing and the report-list link do nothing until their data
 * has arrived. After a successful approval, refresh events are posted.
 */
package com.melnelia.order.activity

import android.app.Activity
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
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityBossDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/app/bossOrder")
class BossDetailActivity : BaseActivity<ActivityBossDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    @JvmField
    @Autowired(name = "id")
    var orderId: String = ""
    /**
     * Holds DEFAULT until the first detail arrives, and is replaced on every detail load.
     */
    private var productType = ProductTypeOp.DEFAULT
    /**
     * Set from orderStatus on each detail load. DEFAULT means the status was not recognised, and
     * the detail observer then stops at the empty state.
     */
    private var orderOp = OrderOp.DEFAULT
    /**
     * Only the count-success observer sets this. The error observer clears the view but not this
     * field, so a value from an earlier success stays and the report-list link keeps working.
     */
    private var productCountBean: OrderProductCountBean? = null

    private var orderDetail: OrderDetailBean? = null
    /**
     * Copied from the detail on each load and passed to the status view.
     */
    private var cancelReason: String? = ""

    override fun getPageTitle(): String = binding.bossOrderTb.getTitle().toString()

    override fun getDurationEventNo(): String = "P10_01"
    /**
     * The analytics bean takes its title from the toolbar, so it reflects whatever title the
     * toolbar shows at the time of the call.
     */
    override fun getTrackPointEvBean(): TrackOrderBean = TrackOrderBean(orderNo = orderId, title = getPageTitle())

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun bindLiveEvent() {
        // Reloads the detail whenever another part of the app posts "refreshOrderDetail". This is
        // the only call here that passes true as the second argument.
        receiveLctEventBus("refreshOrderDetail",
            this) { _: String -> mViewModel.getOrderDetail(orderId, true) }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.bossSrf.setOnRefreshListener(this)

        // The focus view and the specific view swap places. Expanding one hides it and shows the
        // other, so exactly one is shown after either action.
        binding.focusView.setExpandListener { binding.focusView.gone(); binding.specificView.visible() }


        binding.specificView.setCollectAction { binding.specificView.gone(); binding.focusView.visible() }

        binding.orderPlanView.setReportListBlock {
            // Navigation happens only after a plan-count success has stored productCountBean.
            // Until then the click does nothing. The names fall back to empty strings when the
            // detail has not loaded.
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

        // Wraps the refresh layout so that the later showApiSuccess, showApiError and
        // showNoNetwork calls have a state view to switch; the first fetch follows right after.
        initLoadSir(binding.bossSrf)

        mViewModel.getOrderDetail(orderId)
    }

    override fun loadErrorClick() {
        // The retry from the error or no-network page repeats the same detail request.
        mViewModel.getOrderDetail(orderId)
    }

    override fun onClick() {
        binding.bossOrderTb.rightView.invoke {
            clickEvent("P10_06", this@BossDetailActivity, TrackOrderBean(orderNo = orderId))

            // The click is always logged. The share popup opens only once a detail has loaded, and
            // it shares that loaded snapshot.
            orderDetail?.let {
                DialogUtil.showSharePop(
                    this@BossDetailActivity,
                    { shareOrderToFriend(this@BossDetailActivity, it) },
                    { shareOrderToMoments(this@BossDetailActivity, it) }
                )
            }
        }

        binding.orderMore.invoke {
            DialogUtil.showOrderMoreMenu(this@BossDetailActivity, orderId)
        }

        binding.noPass.invoke {
            clickEvent("P10_24", this@BossDetailActivity, TrackOrderBean(orderNo = orderId))

            // The type argument is 2 for rejecting here and 1 for approving. The loading dialog
            // shown here is dismissed by the approvalOrderSuc or approvalOrderErr observer.
            DialogUtil.showAuditEditBox(this@BossDetailActivity, 2) { remark ->
                showLoadingDialog()
                mViewModel.bossApprovalOrder(orderId, false, remark)
            }

        }

        binding.pass.invoke {
            clickEvent("P10_23", this@BossDetailActivity, TrackOrderBean(orderNo = orderId))

            DialogUtil.showAuditEditBox(this@BossDetailActivity, 1) { remark ->
                showLoadingDialog()
                mViewModel.bossApprovalOrder(orderId, true, remark)
            }
        }

    }


    /**
     * Pull to refresh reloads the detail. Both the detail and the detail-error observers end the
     * spinner after a 200 ms delay.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    override fun startObserve() {

        mViewModel.orderDetail.observe(this){
            binding.bossSrf.finishRefresh(200)

            // The fields are updated and applyOrderStatusUi runs before the DEFAULT check, so the
            // status view is updated even when the screen then falls back to the empty state.
            orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            orderOp = OrderOp.typeOf(it.orderStatus)

            cancelReason = it.orderCancelReason
            applyOrderStatusUi()

            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("订单状态异常")
                return@observe
            }

            binding.orderPlanView.bindOrderInfo(
                it.orderNo,
                it.merchantName,
                it.productPhoto,
                it.productName,
                it.productCurrentPrice,
                it.productCount
            )

            // This runs after applyOrderStatusUi and sets the remaining-time view's visibility
            // again from remainSecond alone. It therefore overrides the per-status choice. For
            // example, a CLOSE order with a non-empty remainSecond still shows the timer.
            if (it.remainSecond.isNullOrEmpty()) {
                binding.orderRemindTimeView.gone()
            } else {
                binding.orderRemindTimeView.visible()
                binding.orderRemindTimeView.setRemindTime(changeLong(it.remainSecond))
            }
            binding.orderAuditProcessView.setProcessData(it.approvalList)
            // The trailing block fetches the sales-change record. Its result opens a popup through
            // changeSaleRecordBeansSuc, or shows a toast through the error observer.
            binding.orderCServiceView.bind(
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
                mViewModel.getChangeSaleRecord(it.orderNo)
            }
            binding.orderCustomView.bindCustomer(it.buyer, it.buyerPhone)

            binding.focusView.setData(it)
            binding.projectView.setProjectInfo(
                it.projectName,
                it.paymentCompanyName,
                it.projectContactName,
                it.projectContactPhone
            )
            binding.deliveryView.bindDelivery(
                it.deliverTime,
                it.deliverAddress,
                it.deliverContactName,
                it.deliverContactPhone,
                it.logisticsType,
                orderId = it.orderId
            )
            binding.specificView.setOrderInfo(it)
            // The success state is shown only after every sub-view has been bound.
            showApiSuccess()
        }

        mViewModel.orderDetailErr.observe(this){
            binding.bossSrf.finishRefresh(200)
            // A network failure gets its own page. Any other error shows the generic error page,
            // and both offer retry through loadErrorClick.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }

        mViewModel.approvalOrderSuc.observe(this){
            // 审批-成功
            dismissLoadingDialog()
            // Posts refresh events for this order's detail and for the work list of order type, so
            // the new status shows up here and in the list.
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
            binding.orderPlanView.setProductCountBean(it)
        }

        mViewModel.orderProductCountBeanErr.observe(this){
            // 订单-产量数据-失败
            binding.orderPlanView.setProductCountBean(null)
        }

        // The records are copied into a mutable list for the plan view. A failure passes null so
        // the view can show its empty case.
        mViewModel.salePlanList.observe(this){
            // 订单-计划-成功
            binding.orderPlanView.bindPlanList(RoleOp.BOSS, orderOp, it.records.toMutableList())
        }

        mViewModel.salePlanListErr.observe(this){
            // 订单-计划-失败
            binding.orderPlanView.bindPlanList(RoleOp.BOSS, orderOp, null)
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


    /**
     * Sets panel visibility for the current status. The return price shows only for SETTLE,
     * CONFIRM_USER and COMPLETE. The audit layout shows only for AUDIT_1. RECEIVE, SETTLE,
     * CONFIRM_USER and COMPLETE also request the plan count and plan list, so they are requested
     * again on every detail load in those states.
     */
    private fun applyOrderStatusUi() {
        binding.orderStatusView.updateStatus(orderOp, RoleOp.BOSS, cancelReason, productType)

        when (orderOp) {
            OrderOp.AUDIT_0 -> {
                // 待审核
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
            }

            OrderOp.AUDIT_1 -> {
                // 审核中
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLayout.visible()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
                // While the order is under review, the audit layout is shown and the approval
                // process is expanded.
                binding.orderAuditProcessView.expand()
            }

            OrderOp.PAY -> {
                // 待付款
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLayout.gone()
                // This is the only status that turns the timer on here, but the detail observer
                // later sets it again from remainSecond.
                binding.orderRemindTimeView.visible()
                binding.orderConfirmTip.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
            }

            OrderOp.CONFIRM -> {
                // 待确认
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.visible()
                // The confirm tip is shown with its sale-side content.
                binding.orderConfirmTip.showSaleContent()
                binding.orderAuditProcessView.setStatusVisible(false)
            }

            OrderOp.RECEIVE -> {
                // 待接收
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()

                binding.orderAuditProcessView.setStatusVisible(true)
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }

            OrderOp.SETTLE, OrderOp.CONFIRM_USER -> {
                // 待生产,待送达
                binding.focusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()

                binding.orderAuditProcessView.setStatusVisible(true)
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }

            OrderOp.COMPLETE -> {
                binding.focusView.setReturnPriceVisible(true)
                binding.specificView.setReturnPriceVisible(true)
                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()

                // 已完成
                binding.orderAuditProcessView.setStatusVisible(true)
                mViewModel.getPlanCount(orderId)
                mViewModel.getSalePlanList(false, orderId)
            }

            // CLOSE and the else branch leave the audit process view's status visibility
            // unchanged, so it keeps the value set by the previous load.
            OrderOp.CLOSE -> {
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)

                // 已关闭
                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
            }

            else -> {
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)

                binding.auditLayout.gone()
                binding.orderRemindTimeView.gone()
                binding.orderConfirmTip.gone()
            }
        }
    }

    //分享订单到微信好友
    private fun shareOrderToFriend(activity: Activity, bean: OrderDetailBean) {
        // Shares the order's shareUrl to WeChat friends. The product name is the title and the
        // order number is the description, and the loading dialog is driven by the share
        // callbacks.
        ShareUtil.shareUrl(
            activity, SHARE_MEDIA.WEIXIN, bean.shareUrl, bean.productName, "订单号：${bean.orderNo}",
            showLoadingBlock = { showLoadingDialog() },
            dismissLoadingBlock = { dismissLoadingDialog() }
        )
    }

    //分享订单到微信朋友圈
    private fun shareOrderToMoments(activity: Activity, bean: OrderDetailBean) {
        // Same as sharing to friends except for the target, which is WeChat Moments.
        ShareUtil.shareUrl(
            activity, SHARE_MEDIA.WEIXIN_CIRCLE, bean.shareUrl, bean.productName, "订单号：${bean.orderNo}",
            showLoadingBlock = { showLoadingDialog() },
            dismissLoadingBlock = { dismissLoadingDialog() }
        )
    }
}
