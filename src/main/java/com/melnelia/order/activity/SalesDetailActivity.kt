/*
 * Shows one sales order from the seller's side and runs the seller's actions on it. Loading starts
 * in initView, and again on pull-to-refresh or error retry; each of these calls getOrderDetail.
 * The orderDetail observer caches the bean, works out orderOp and productType from it, switches
 * the action panels, then fills each sub-view. For RECEIVE, SETTLE, CONFIRM_USER and COMPLETE the
 * status switch also fetches the plan count and plan list, and their observers decide whether the
 * report-plan and completed-order buttons show. Most actions are small callback classes that show
 * a loading dialog and call the view model; the matching observers dismiss it, and successes post
 * refresh events that bindLiveEvent turns back into reloads.
 */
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
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.MoreMenuOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ShareUtil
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
import com.melnelia.base.view.popWindow.SaveUrgeDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySalesDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/app/salesOrder")
class SalesDetailActivity : BaseActivity<ActivitySalesDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * Latest bean from the orderDetail observer, null until the first successful load; share,
     * audit, contact and report actions do nothing while it is null.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Set by the product-count observer and reset to null on its error; the report-plan and
     * report-list blocks navigate only while it is non-null.
     */
    private var orderProductCount: OrderProductCountBean? = null
    /**
     * Plan number of the last plan the user confirmed to complete; ConfirmCompleteCallback writes
     * it, and the saleCompletePlanUrge observer and UrgeConfirmCallback read it, so those must
     * come after that callback.
     */
    private var planNo = ""

    /**
     * Key for every order request on this page; it stays empty unless the route extra fills it.
     */
    @Autowired(name = "id")
    @JvmField
    var orderId = ""
    private var productType = ProductTypeOp.DEFAULT

    /**
     * Copied from the bean on each load and passed to the status view together with orderOp.
     */
    private var cancelReason: String? = ""

    /**
     * DEFAULT until the first detail arrives; a bean whose status maps to DEFAULT puts the page
     * into its empty state, and the more-menu checks for AUDIT_0.
     */
    private var orderOp = OrderOp.DEFAULT

    /**
     * Two event keys feed back into loading: refreshOrderDetail reloads the whole order, and the
     * status switch then refetches plans; refreshSalePlan reloads only the plan count and list.
     */
    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail", this) { _: String ->
            mViewModel.getOrderDetail(orderId, isDelay = true)
        }
        receiveLctEventBus("refreshSalePlan", this) { _: String ->
            mViewModel.getPlanCount(orderId, isDelay = true)
            mViewModel.getSalePlanList(false, orderId, isDelay = true)
        }
    }

    override fun getTrackPointEvBean() = TrackOrderBean(orderNo = orderId, title = getPageTitle())

    /**
     * Read from the toolbar at call time, so the tracking bean above carries whatever title the
     * toolbar shows then.
     */
    override fun getPageTitle(): String = binding.saleOrderTb.title.toString()

    override fun getDurationEventNo(): String = "P10_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    // Shows or hides the action buttons and panels for the current order status
    private fun updateActionsByStatus() {
        binding.run {
            // The role is fixed to SALE here; only the status, cancel reason and product type vary
            // between loads.
            orderStatusView.updateStatus(orderOp, RoleOp.SALE, cancelReason, productType)
            when (orderOp) {
                // The only state that shows agree and contactSchedule, and the only one that
                // expands the audit process view.
                OrderOp.AUDIT_0 -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.visible()
                    contactSchedule.visible()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(false)
                    orderAuditProcessView.expand()
                }
                OrderOp.AUDIT_1 -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(false)
                }
                OrderOp.PAY -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.visible()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(false)
                }
                OrderOp.CONFIRM -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.visible()
                    orderConfirmTip.showSaleContent()
                    orderAuditProcessView.setStatusVisible(false)
                }
                // completedOrder is not set in this branch; the salePlanList observer sets it once
                // the plan list arrives.
                OrderOp.RECEIVE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.gone()
                    contactSchedule.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    // Plan count and plan list are requested only in the states that have plans:
                    // RECEIVE, SETTLE, CONFIRM_USER and COMPLETE.
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                // These states and COMPLETE are the only ones that show the return price on both
                // the focus and the specific panel.
                OrderOp.SETTLE, OrderOp.CONFIRM_USER -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.COMPLETE -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                // CLOSE and the fallback branch do not call setStatusVisible, so the audit view
                // keeps whatever an earlier load set.
                OrderOp.CLOSE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }
                else -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    agree.gone()
                    contactSchedule.gone()
                    completedOrder.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }
            }
        }
    }

    /**
     * Sets up all listeners and plan-view blocks first and sends the first detail request last, so
     * no result can arrive before its handlers are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.saleSrf.let {
            it.setOnRefreshListener(this)
        }
        // The two panels switch each other through the callback classes below, so exactly one of
        // them shows after either toggle.
        binding.focusView.setExpandListener(FocusExpandCallback(binding))
        binding.specificView.setCollectAction(SpecificExpandCallback(binding))
        binding.orderPlanView
            .setReportBlock {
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
            .setReportListBlock {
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
            }.setCancelPlanBlock {
                // it is the plan number of the chosen row; the dialog runs CancelPlanCallback only
                // on the positive button.
                DialogUtil.showMessageDialog(
                    this, "是否撤销计划？",
                    posBlock = CancelPlanCallback(this, it)
                )
            }.setCompletePlanBlock {
                DialogUtil.showMessageDialog(
                    this, "是否完结计划？",
                    posBlock = ConfirmCompleteCallback(this, it)
                )
            }.setReportAbnormalBlock {
                // The same plan value is passed for both the second and the third argument of the
                // dialog.
                SaveExceptionDialog.newInstance(
                    ExceptionOp.E_PLAN.type, it, it
                ).show(supportFragmentManager, SaveExceptionDialog.Tag)
            }.setMakePlanBlock {
            }
        val mSrf = binding.saleSrf
        initLoadSir(mSrf)
        mViewModel.getOrderDetail(orderId)
    }

    /**
     * Retry after an error repeats the full detail load, as the initial load and pull-to-refresh
     * do.
     */
    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    /**
     * Every button here is wired through the invoke extension; each handler first records a click
     * event with its code and an order bean where it tracks.
     */
    override fun onClick(): Unit = binding.run {
        saleOrderTb.rightView.invoke {
            clickEvent("P10_06", this@SalesDetailActivity, TrackOrderBean(orderId))
            // Sharing needs a loaded order, because both share callbacks build their link and text
            // from the bean.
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
            // Only AUDIT_0 gets the three-entry menu with cancel, modify-price and modify-info
            // callbacks; every other state uses the two-argument default menu.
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
                // The second argument is 11 for an ASPHALT product and 0 for any other type.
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
                // Contacts are looked up by the order's department; the saleBean observer then
                // calls directly or opens the contact list.
                mViewModel.saleContactSchedule(it.deptId)
            }
        }
        completedOrder.invoke {
            clickEvent("P10_22", this@SalesDetailActivity, TrackOrderBean(orderId))
            // Uses the key "orderId", unlike the "id" key used by the other routes here.
            ARouter.getInstance().build("/app/saleCompleteOrder").withString(
                "orderId", orderId
            ).navigation()
        }
    }

    /**
     * All observers are tied to this activity's lifecycle; each success/error pair stops the
     * matching loading dialog or refresh spinner.
     */
    override fun startObserve() = mViewModel.run {
        orderDetail.observe(this@SalesDetailActivity) {
            // The spinner is finished on both success and error, so a pull-to-refresh never stays
            // stuck.
            binding.saleSrf.finishRefresh(200)
            this@SalesDetailActivity.orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            // For example, a status that maps to RECEIVE makes updateActionsByStatus fetch the
            // plan count and list right away.
            orderOp = OrderOp.typeOf(it.orderStatus)
            cancelReason = it.orderCancelReason
            // Runs before the DEFAULT check, so an unknown status still passes through the
            // fallback branch and hides the action buttons.
            updateActionsByStatus()
            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("订单状态异常")
                return@observe
            }
            binding.run {
                orderPlanView.bindOrderInfo(
                    it.orderNo, it.merchantName, it.productPhoto,
                    it.productName, it.productCurrentPrice,
                    it.productCount
                )
                // An empty remainSecond hides the countdown even in PAY, where the status switch
                // had just shown it; otherwise changeLong turns the string into the time value.
                if (it.remainSecond.isNullOrEmpty()) {
                    orderRemindTimeView.gone()
                } else {
                    orderRemindTimeView.visible()
                    orderRemindTimeView.setRemindTime(changeLong(it.remainSecond))
                }
                orderAuditProcessView.setProcessData(it.approvalList)
                orderCServiceView.bind(
                    it.saleUserName, it.saleUserPhone, it.saleUserAvatar,
                    orderOp, RoleOp.SALE, it.deptId,
                    it.saleUserId, it.orderNo, OrderCServiceCallback(this@SalesDetailActivity, it)
                )
                orderCustomView.bindCustomer(it.buyer, it.buyerPhone)
                focusView.setData(it)
                projectView.setProjectInfo(
                    it.projectName, it.paymentCompanyName, it.projectContactName, it.projectContactPhone
                )
                deliveryView.bindDelivery(
                    it.deliverTime, it.deliverAddress, it.deliverContactName, it.deliverContactPhone, it.logisticsType,
                    it.orderId
                )
                specificView
                    .setOrderInfo(it)
            }
            // Success state is shown only after every sub-view is bound; the DEFAULT path returns
            // before reaching this.
            showApiSuccess()
        }
        orderDetailErr.observe(this@SalesDetailActivity) {
            binding.saleSrf.finishRefresh(200)
            // A no-network error gets its own state; any other error shows the generic error page.
            if (isNoNetwork(it)) {
                showNoNetwork()
                return@observe
            }
            showApiError()
        }
        cancelReasons.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            // Each returned label becomes one CancelReasonEntity; picking one runs
            // CancelReasonCallback, which sends the cancel request.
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
            // The posted event reaches the refreshOrderDetail receiver in bindLiveEvent, which
            // reloads this order; the work list is refreshed for order targets.
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }
        cancelOrderErr.observe(this@SalesDetailActivity) { msg ->
            dismissLoadingDialog()
            toast(msg)
        }
        approvalOrderSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }
        approvalOrderErr.observe(this@SalesDetailActivity) { msg ->
            dismissLoadingDialog()
            toast(msg)
        }
        orderProductCountBean.observe(this@SalesDetailActivity) {
            orderProductCount = it
            binding.orderPlanView.setProductCountBean(it)
            // Reporting is offered only while receiving and with unproduced quantity left; for
            // example, noProducedCount 0 hides it, and so does any other state.
            if (orderOp == OrderOp.RECEIVE && it.noProducedCount > 0) {
                binding.orderPlanView.setReportPlanVisible(true)
            } else {
                binding.orderPlanView.setReportPlanVisible(false)
            }
        }
        orderProductCountBeanErr.observe(this@SalesDetailActivity) {
            orderProductCount = null
            binding.orderPlanView.setProductCountBean(null)
            binding.orderPlanView.setReportPlanVisible(false)
        }
        salePlanList.observe(this@SalesDetailActivity) {
            // The records are copied into a mutable list before binding, with role SALE and the
            // current orderOp.
            binding.orderPlanView.bindPlanList(RoleOp.SALE, orderOp, it.records.toMutableList())
            // Completing the order is offered only in RECEIVE with no plan records; three records,
            // or any other state, hide it.
            val show = orderOp == OrderOp.RECEIVE && it.records.isNullOrEmpty()
            binding.completedOrder.isVisible = show
        }
        salePlanListErr.observe(this@SalesDetailActivity) {
            // Binding null clears the plan list shown by the view after a failed load.
            binding.orderPlanView.bindPlanList(RoleOp.SALE, orderOp, null)
        }
        cancelPlanSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            // Posts refreshSalePlan, so bindLiveEvent reloads the plan count and list instead of
            // the whole order.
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
            // Looks up urge info for the plan number stored by ConfirmCompleteCallback; the
            // loading dialog from that callback stays up until an urge observer dismisses it.
            if (planNo.isNotEmpty()) {
                mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planNo)
            }
        }
        urgeBeanSuc.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            val content = SpannableStringBuilder("存在未完成的排期，计划无法完结")
            val tip = SpannableString("注: 点击【催办】去提醒调度完结排期")
            // The span runs from 0 to 18, which colors the whole 18-character tip line in the
            // primary color.
            tip.setSpan(
                ForegroundColorSpan(getCol(R.color.colorPrimary)), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append('\n').append(tip)
            // The urge bean received here goes to UrgeConfirmCallback, where null means no urge
            // exists yet.
            DialogUtil.showTitleMsgDialog(
                this@SalesDetailActivity, "提示", content, "催办",
                posBlock = UrgeConfirmCallback(this@SalesDetailActivity, it)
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
                        phone.callPhone(this@SalesDetailActivity)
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
            // Shows the change records in a popup and keeps nothing on the activity.
            DialogUtil.showChangeSaleRecordPop(this@SalesDetailActivity, it)
        }
        changeSaleRecordBeansErr.observe(this@SalesDetailActivity) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    // 展开订单详情：收起关注信息，显示规格明细
    private class FocusExpandCallback(private val binding: ActivitySalesDetailBinding) : () -> Unit {
        /**
         * Hides the focus panel and shows the specific panel, the reverse of
         * SpecificExpandCallback.
         */
        override fun invoke() {
            binding.focusView.gone()
            binding.specificView.visible()
        }
    }

    // 收起订单详情：隐藏规格明细，显示关注信息
    private class SpecificExpandCallback(private val binding: ActivitySalesDetailBinding) : () -> Unit {
        override fun invoke() {
            binding.specificView.gone()
            binding.focusView.visible()
        }
    }

    // 撤销计划
    private class CancelPlanCallback(private val activity: SalesDetailActivity, private val planNo: String) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            // Success and failure are handled by the cancelPlanSuc and cancelPlanErr observers.
            activity.mViewModel.saleCancelPlan(planNo)
        }
    }

    // 完结计划（有未完成排期时按计划号催办）
    private class ConfirmCompleteCallback(private val activity: SalesDetailActivity, private val planNo: String) : () -> Unit {
        override fun invoke() {
            // Stored before the request so the later urge lookup and urge dialog use this plan.
            activity.planNo = planNo
            activity.showLoadingDialog()
            activity.mViewModel.saleCompletePlan(planNo)
        }
    }

    // 分享订单到微信好友
    private class ShareCallback(private val activity: SalesDetailActivity, private val order: OrderDetailBean) : () -> Unit {
        override fun invoke() {
            // The description is built from the order number, and the share call drives the
            // activity's loading dialog through the two blocks.
            ShareUtil.shareUrl(
                activity, SHARE_MEDIA.WEIXIN, order.shareUrl, order.productName, "订单号：${order.orderNo}",
                showLoadingBlock = { activity.showLoadingDialog() },
                dismissLoadingBlock = { activity.dismissLoadingDialog() }
            )
        }
    }

    // 分享订单到微信朋友圈
    private class ShareCancelCallback(private val activity: SalesDetailActivity, private val order: OrderDetailBean) : () -> Unit {
        override fun invoke() {
            ShareUtil.shareUrl(
                activity, SHARE_MEDIA.WEIXIN_CIRCLE, order.shareUrl, order.productName, "订单号：${order.orderNo}",
                showLoadingBlock = { activity.showLoadingDialog() },
                dismissLoadingBlock = { activity.dismissLoadingDialog() }
            )
        }
    }

    // 取消订单：先取卖家取消原因
    private class CancelOrderCallback(private val activity: SalesDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            // The reasons come back through the cancelReasons observer, which dismisses this
            // loading dialog.
            activity.mViewModel.getSellerCancel()
        }
    }

    // 改价
    private class ModifyPriceCallback(private val activity: SalesDetailActivity) : () -> Unit {
        override fun invoke() {
            ARouter.getInstance().build("/app/salesModifyPrice")
                .withString("id", activity.orderId)
                .withString("productName", activity.orderDetail?.productName ?: "")
                .navigation()
        }
    }

    // 修改信息
    private class ModifyInfoCallback(private val activity: SalesDetailActivity) : () -> Unit {
        override fun invoke() {
            ARouter.getInstance().build("/app/salesModifyInfo")
                .withSerializable("bean", activity.orderDetail)
                .navigation()
        }
    }

    // 销售审核通过
    private class AuditEditCallback(private val activity: SalesDetailActivity) : (String) -> Unit {
        override fun invoke(remark: String) {
            activity.showLoadingDialog()
            // The true flag and the entered remark go with the order id; the success observer
            // posts the order refresh.
            activity.mViewModel.saleApprovalOrder(activity.orderId, true, remark)
        }
    }

    // 客服变更记录
    private class OrderCServiceCallback(private val activity: SalesDetailActivity, private val order: OrderDetailBean) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            // Looked up by orderNo, not orderId; the result opens the change-record popup.
            activity.mViewModel.getChangeSaleRecord(order.orderNo)
        }
    }

    // 选定取消原因后取消订单
    private class CancelReasonCallback(private val activity: SalesDetailActivity) : (CancelReasonEntity) -> Unit {
        override fun invoke(reason: CancelReasonEntity) {
            activity.showLoadingDialog()
            // Sends the des of the chosen reason entity as the cancel reason.
            activity.mViewModel.cancelOrder(activity.orderId, reason.des)
        }
    }

    // 催办：未催办过则发起催办，否则查看催办结果
    private class UrgeConfirmCallback(private val activity: SalesDetailActivity, private val urgeBean: UrgeBean?) : () -> Unit {
        override fun invoke() {
            // With no urge yet a new urge dialog is created for the stored plan number; otherwise
            // the existing urge is shown for the SALE role.
            if (urgeBean == null) {
                SaveUrgeDialog.newInstance(UrgeTypeOp.PLAN.type, activity.planNo)
                    .show(activity.supportFragmentManager, SaveUrgeDialog.Tag)
            } else {
                DialogUtil.showPreviewUrge(activity, urgeBean, RoleOp.SALE)
            }
        }
    }
}
