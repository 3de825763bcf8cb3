/*
 * Shows one order's detail screen for the normal role, opened by route with an order id. initView
 * starts the first detail load. The orderDetail observer stores the bean, derives orderOp and
 * productType, and calls refreshStatusViews. That method toggles the action views for the status
 * and, for later statuses, requests the plan count and sale plan list; their observers fill
 * orderPlanView. Actions such as pay, cancel, confirm plan and settle show a loading dialog and
 * call the view model. Their success observers dismiss it and post refresh events, which
 * bindLiveEvent receives to reload the detail or the plans.
 */
package com.melnelia.order.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CancelReasonEntity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.MoreMenuOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.ProcessTypeOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.changeLong
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.postRefreshSalePlan
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityUserDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/app/userOrder")
class UserDetailActivity : BaseActivity<ActivityUserDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    companion object {
        /**
         * Request code for the invoice apply screen. onActivityResult matches on it to refresh
         * after a successful application.
         */
        const val REQUEST_CODE_INVOICE = 1
    }

    /**
     * Holds the last bean delivered by the orderDetail observer and is null until the first
     * successful load. The share, replenish, invoice and balance-transfer handlers skip their work
     * while it is null.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Set only by the plan count observer. The error observer clears the view but leaves this
     * field at its last successful value, and the report-list click navigates only when it is
     * non-null.
     */
    private var productCountBean: OrderProductCountBean? = null

    @Autowired(name = "id")
    @JvmField
    var orderId: String = ""

    /**
     * Recomputed from each detail response through ProductTypeOp.typeOf and passed to the status
     * view.
     */
    private var productType: ProductTypeOp = ProductTypeOp.DEFAULT
    /**
     * Copied from orderCancelReason on every load and shown by the status view as closeReason.
     */
    private var cancelReason: String? = ""
    /**
     * Create time of the last record of a FINICAL approval entry. The financial-reject popup
     * receives the result of isNullEmpty on it.
     */
    private var financialCreateTime: String? = ""
    /**
     * Stays DEFAULT until a detail arrives; after a load, DEFAULT means typeOf matched no known
     * status. Click handlers read it, so the more-menu shows the default menu before the first
     * load.
     */
    private var orderOp: OrderOp = OrderOp.DEFAULT

    /**
     * Reads the toolbar's current title, so tracking beans carry whatever title the toolbar shows
     * at call time.
     */
    override fun getPageTitle(): String {
        return binding.userOrderTb.title.toString()
    }

    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(orderId, title = getPageTitle())
    }

    /**
     * These events can come from other screens or from this screen's own postRefresh calls after
     * cancel, pay, settle or invoice.
     */
    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail", this) {
            mViewModel.getOrderDetail(orderId, true)
        }
        // A plan refresh reloads only the count and the list, not the order detail, so the status
        // views keep their state.
        receiveLctEventBus("refreshSalePlan", this) {
            mViewModel.getPlanCount(orderId, true)
            mViewModel.getSalePlanList(false, orderId, isDelay = true)
        }
    }

    /**
     * Wires listeners and the refresh layout before the first getOrderDetail call, so the first
     * response finds every callback in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {

            userSrf.setOnRefreshListener(this@UserDetailActivity)
            // focusView and specificView swap with each other. Expanding one hides focusView and
            // shows specificView, and collapsing reverses it.
            focusView.setExpandListener { focusView.gone(); specificView.visible() }
            specificView.setCollectAction { specificView.gone(); focusView.visible() }
            // Report list navigation needs the plan count to have loaded. The project and product
            // names fall back to "" when the detail is missing.
            orderPlanView.setReportListBlock {
                if (productCountBean != null) {
                    val projectName = orderDetail?.projectName ?: ""
                    val productName = orderDetail?.productName ?: ""
                    // Passes the NORMAL role and the current orderOp id, so the opened list
                    // reflects the status at click time.
                    ARouter.getInstance().build("/app/reportPlanList")
                        .withString("projectName", projectName)
                        .withString("productName", productName)
                        .withString("id", orderId)
                        .withString("roleType", RoleOp.NORMAL.type)
                        .withString("orderOP", orderOp.id).navigation()
                }
            }.setMakePlanBlock { salePlanId ->
                showLoadingDialog()
                // The result arrives through confirmPlanSuc or confirmPlanErr, and both dismiss
                // the loading dialog shown just above.
                mViewModel.confirmPlan(salePlanId)
            }.setReportAbnormalBlock { planNo ->
                val exceptionDialog =
                    SaveExceptionDialog.newInstance(ExceptionOp.E_PLAN.type, planNo, planNo)
                exceptionDialog.show(supportFragmentManager, SaveExceptionDialog.Tag)
            }
            initLoadSir(userSrf)
        }

        // Initial load. Retry, pull-to-refresh and the refreshOrderDetail event all lead back to
        // this same call.
        mViewModel.getOrderDetail(orderId)
    }

    /**
     * Retry reloads only the detail. Plan data follows because refreshStatusViews requests it
     * again for statuses that show plans.
     */
    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    /**
     * Only a RESULT_OK from the invoice apply screen is handled; other request codes or results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_INVOICE) {
                // Posts the refresh event that bindLiveEvent turns into a detail reload, so
                // applyForBilling visibility is recomputed from the new invoiceStatus.
                postRefreshOrderDetail()
                // A message dialog whose confirm button does nothing.
                DialogUtil.showMessageDialog(
                    this, "\u7533\u8bf7\u6210\u529f\uff0c\u8bf7\u81f3\u6211\u7684-\u6211\u7684\u53d1\u7968\u67e5\u770b\u5f00\u7968\u8fdb\u5ea6",
                    posBlock = {} // only a notice, nothing to do on confirm
                )
            }
        }
    }

    override fun onClick() {
        binding.apply {
            // The tracking event fires on every tap, but the share popup opens only once a detail
            // has loaded. Each callback captures the bean as it was at tap time.
            userOrderTb.rightView.invoke {
                clickEvent("P10_06", this@UserDetailActivity, TrackOrderBean(orderNo = orderId))
                orderDetail?.let {
                    DialogUtil.showSharePop(
                        this@UserDetailActivity,
                        firstShareCallback(this@UserDetailActivity, it),
                        secondShareCallback(this@UserDetailActivity, it)
                    )
                }
            }
            orderMore.invoke {
                // The cancel option is offered only while the order is AUDIT_0, AUDIT_1 or PAY.
                // The chain runs cancelOrderCallback, then getBuyCancel, the cancelReasons
                // observer, the reason menu, cancelReasonAction, cancelOrder, and finally
                // cancelOrderSuc.
                if (orderOp == OrderOp.AUDIT_0 || orderOp == OrderOp.AUDIT_1 || orderOp == OrderOp.PAY) {
                    DialogUtil.showOrderMoreMenu(
                        this@UserDetailActivity, orderId,
                        arrayOf(MoreMenuOp.CANCEL_ORDER), cancelOrderCallback(this@UserDetailActivity)
                    )
                } else {
                    DialogUtil.showOrderMoreMenu(this@UserDetailActivity, orderId)
                }
            }
            replenishGoods.invoke {
                orderDetail?.let {
                    // The loading dialog is shown before the coroutine is launched with the
                    // current detail bean.
                    showLoadingDialog()
                    mViewModel.launch(
                        LoadProductDetailCoroutine(it, this@UserDetailActivity)
                    )
                }
            }
            payment.invoke {
                clickEvent("P10_07", this@UserDetailActivity, TrackOrderBean(orderNo = orderId))
                showLoadingDialog()
                // The outcome comes through exactly one of orderPaySuc, orderPayInBalance or
                // orderPayErr, and each of these dismisses this loading dialog.
                mViewModel.orderPay(orderId)
            }
            confirmSettle.invoke {
                // Settlement needs a confirmation; SettlePlanAction is passed as the
                // positive-button block.
                DialogUtil.showMessageDialog(
                    this@UserDetailActivity,
                    "\u662f\u5426\u786e\u8ba4\u7ed3\u7b97\uff1f",
                    posBlock = SettlePlanAction(this@UserDetailActivity))
            }
            applyForBilling.invoke {
                clickEvent("P10_12", this@UserDetailActivity, TrackOrderBean(orderNo = orderId))
                // Navigates for a result with REQUEST_CODE_INVOICE, so that onActivityResult can
                // refresh and show the notice.
                if (orderDetail != null) {
                    ARouter.getInstance().build("/app/immediateInvoiceApply")
                        .withSerializable("bean", orderDetail).navigation(
                            this@UserDetailActivity, REQUEST_CODE_INVOICE
                        )
                }
            }
            financialRejectLl.invoke {
                // Shows the text currently in the financialReject view together with the
                // isNullEmpty result for financialCreateTime.
                DialogUtil.showFinancialRejectPayPop(
                    this@UserDetailActivity,
                    financialReject.obtainText(),
                    financialCreateTime.isNullEmpty()
                )
            }
        }
    }

    /**
     * Runs on every detail load. It sets action visibility per orderOp, and the return price shows
     * only for CONFIRM_USER, SETTLE and COMPLETE. RECEIVE, CONFIRM_USER, SETTLE and COMPLETE also
     * request the plan count and sale plan list, so plans are refetched each time the detail
     * reloads.
     */
    private fun refreshStatusViews() {
        binding.apply {
            // A null invoiceStatus is passed to the status view as "".
            val invoiceStatus = orderDetail?.invoiceStatus ?: ""
            orderStatusView.updateStatus(
                orderOp, roleOp = RoleOp.NORMAL, closeReason = cancelReason,
                productTypeOp = productType, invoiceStatus = invoiceStatus
            )
            when (orderOp) {
                OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    payment.gone()
                    confirmSettle.gone()
                    replenishGoods.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }

                OrderOp.PAY -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    payment.visible()
                    confirmSettle.gone()
                    replenishGoods.gone()
                    // PAY shows the countdown view, but the detail observer then shows or hides it
                    // again based on remainSecond.
                    orderRemindTimeView.visible()
                    orderConfirmTip.gone()
                }

                OrderOp.CONFIRM -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    payment.gone()
                    confirmSettle.gone()
                    replenishGoods.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.visible()
                    orderConfirmTip.showUserContent()
                }

                OrderOp.RECEIVE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    payment.gone()
                    confirmSettle.gone()
                    replenishGoods.visible()
                    // The same button is labelled differently here and under COMPLETE, while its
                    // click always runs LoadProductDetailCoroutine.
                    replenishGoods.setText("\u8865\u8d27")
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }

                OrderOp.CONFIRM_USER -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    payment.gone()
                    confirmSettle.visible()
                    replenishGoods.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }

                OrderOp.SETTLE -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    payment.gone()
                    confirmSettle.gone()
                    replenishGoods.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }

                OrderOp.COMPLETE -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    payment.gone()
                    confirmSettle.gone()
                    replenishGoods.visible()
                    replenishGoods.setText("\u518d\u6765\u4e00\u5355")
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderDetail?.let {
                        // Visible only when settleStatus resolves to "1" and invoiceStatus
                        // resolves to "0", each read through isNullEmpty with "0". Only COMPLETE,
                        // CLOSE and the else branch set applyForBilling; the other branches leave
                        // it as it was.
                        applyForBilling.isVisible = it.settleStatus.isNullEmpty("0") == "1" &&
                                    it.invoiceStatus.isNullEmpty("0") == "0"
                    }
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }

                OrderOp.CLOSE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    payment.gone()
                    confirmSettle.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    applyForBilling.gone()
                }

                else -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    payment.gone()
                    confirmSettle.gone()
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    applyForBilling.gone()
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.orderDetail.observe(this) { it ->
            binding.userSrf.finishRefresh(200)
            orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            orderOp = OrderOp.typeOf(it.orderStatus)
            cancelReason = it.orderCancelReason
            // Runs before the DEFAULT check, so an unknown status still resets the views; the else
            // branch hides the actions.
            refreshStatusViews()
            // An unrecognised status shows the empty state with a message and skips all the
            // binding below.
            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("\u8ba2\u5355\u72b6\u6001\u5f02\u5e38")
            } else {
                binding.apply {
                    // Each FINICAL entry with records overwrites the reject text and time, so with
                    // several entries the last one in the list wins.
                    it.approvalList?.forEach { order ->
                        if (order.processType == ProcessTypeOp.FINICAL.id && order.recordList.isNotEmpty()) {
                            financialReject.text = order.recordList.last().processRecord
                            financialCreateTime = order.recordList.last().createTime
                            if (orderOp == OrderOp.PAY) {
                                financialRejectLl.visible()
                                // In PAY the reject row is shown and clicked in code, which opens
                                // the reject popup on every load in that status.
                                financialRejectLl.performClick()
                            } else {
                                financialRejectLl.gone()
                            }
                        }
                    }
                    orderPlanView.bindOrderInfo(
                        it.orderNo, it.merchantName, it.productPhoto, it.productName,
                        it.productCurrentPrice, it.productCount
                    )
                    // A null or empty remainSecond hides the countdown; otherwise changeLong
                    // converts it for setRemindTime. This overrides the visibility set by
                    // refreshStatusViews for any status.
                    if (it.remainSecond.isNullOrEmpty()) {
                        orderRemindTimeView.gone()
                    } else {
                        orderRemindTimeView.visible()
                        orderRemindTimeView.setRemindTime(it.remainSecond.changeLong())
                    }
                    // ChangeSaleRecordAction receives this bean; its results come back through the
                    // changeSaleRecordBeans observers.
                    orderCServiceView.bind(
                        it.saleUserName,
                        it.saleUserPhone,
                        it.saleUserAvatar,
                        orderOp,
                        RoleOp.NORMAL,
                        it.deptId,
                        it.saleUserId,
                        it.orderNo,
                        ChangeSaleRecordAction(this@UserDetailActivity, it)
                    )
                    focusView.setData(it)
                    projectView.setProjectInfo(
                        it.projectName,
                        it.paymentCompanyName,
                        it.projectContactName,
                        it.projectContactPhone
                    )
                    deliveryView.bindDelivery(
                        it.deliverTime,
                        it.deliverAddress,
                        it.deliverContactName,
                        it.deliverContactPhone,
                        it.logisticsType,
                        it.orderId
                    )
                    specificView.setOrderInfo(it)
                    // Shown only after every view has been bound, and never on the DEFAULT path.
                    showApiSuccess()
                }
            }
        }
        mViewModel.orderDetailErr.observe(this) { errMsg ->
            binding.userSrf.finishRefresh(200)
            // isNoNetwork decides between the no-network page and the generic error page.
            if (isNoNetwork(errMsg)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.cancelReasons.observe(this) { dataList ->
            dismissLoadingDialog()
            // Each reason becomes an entity built from its label, and the chosen one is handed to
            // cancelReasonAction.
            val list = dataList.map {
                CancelReasonEntity(it.label)
            }
            DialogUtil.showCancelOrderReasonMenu(
                this@UserDetailActivity, list,
                cancelReasonAction(this@UserDetailActivity)
            )
        }
        mViewModel.cancelReasonsErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        // Does not reload directly: the posted event reaches bindLiveEvent, and the work list
        // refreshes its ORDER target.
        mViewModel.cancelOrderSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }
        mViewModel.cancelOrderErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.orderProductCountBean.observe(this) {
            productCountBean = it
            binding.orderPlanView.setProductCountBean(it)
        }
        // Clears the view, but productCountBean keeps its old value.
        mViewModel.orderProductCountBeanErr.observe(this) {
            binding.orderPlanView.setProductCountBean(null)
        }
        mViewModel.salePlanList.observe(this) {
            // Binds a mutable copy of the records with the orderOp current when the response
            // arrives.
            binding.orderPlanView.bindPlanList(RoleOp.NORMAL, orderOp, it.records.toMutableList())
        }
        mViewModel.salePlanListErr.observe(this) {
            binding.orderPlanView.bindPlanList(RoleOp.NORMAL, orderOp, null)
        }
        mViewModel.confirmPlanSuc.observe(this) {
            dismissLoadingDialog()
            // The refreshSalePlan event makes bindLiveEvent reload the plan count and list.
            postRefreshSalePlan()
            postRefreshWorkList(WorkTargetTypeOp.PLAN.type)
        }
        mViewModel.confirmPlanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.settlePlanSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }
        mViewModel.settlePlanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.changeSaleRecordBeansSuc.observe(this) { dataList ->
            dismissLoadingDialog()
            DialogUtil.showChangeSaleRecordPop(this@UserDetailActivity, dataList)
        }
        mViewModel.changeSaleRecordBeansErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.orderPaySuc.observe(this) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
            // After posting the refreshes, opens the payment success screen.
            ARouter.getInstance().build("/app/orderPaySuc").navigation()
        }
        // The payment company's balance is insufficient. The positive button runs
        // balanceTransferAction.
        mViewModel.orderPayInBalance.observe(this) {
            dismissLoadingDialog()
            DialogUtil.showMessageDialog(
                this@UserDetailActivity, "\u6b64\u4ed8\u6b3e\u5355\u4f4d\u4f59\u989d\u4e0d\u8db3\uff0c\u7acb\u5373\u8f6c\u8d26",
                positiveText = "\u7acb\u5373\u8f6c\u8d26", posBlock = balanceTransferAction(this@UserDetailActivity)
            )
        }
        mViewModel.orderPayErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun getDurationEventNo(): String {
        return "P10_01"
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    /**
     * The two share callbacks differ only in the SHARE_MEDIA target. The loading dialog is shown
     * and dismissed through the blocks passed in.
     */
    private fun firstShareCallback(activity: UserDetailActivity, order: OrderDetailBean): () -> Unit = {
        ShareUtil.shareUrl(
            activity, SHARE_MEDIA.WEIXIN, order.shareUrl, order.productName, "\u8ba2\u5355\u53f7\uff1a${order.orderNo}",
            showLoadingBlock = { activity.showLoadingDialog() },
            dismissLoadingBlock = { activity.dismissLoadingDialog() }
        )
    }

    private fun secondShareCallback(activity: UserDetailActivity, order: OrderDetailBean): () -> Unit = {
        ShareUtil.shareUrl(
            activity, SHARE_MEDIA.WEIXIN_CIRCLE, order.shareUrl, order.productName, "\u8ba2\u5355\u53f7\uff1a${order.orderNo}",
            showLoadingBlock = { activity.showLoadingDialog() },
            dismissLoadingBlock = { activity.dismissLoadingDialog() }
        )
    }

    private fun cancelOrderCallback(activity: UserDetailActivity): () -> Unit = {
        activity.showLoadingDialog()
        activity.mViewModel.getBuyCancel()
    }

    /**
     * Passes the chosen entity's des with this activity's orderId, and the result arrives through
     * cancelOrderSuc or cancelOrderErr.
     */
    private fun cancelReasonAction(activity: UserDetailActivity): (CancelReasonEntity) -> Unit = {
        activity.showLoadingDialog()
        activity.mViewModel.cancelOrder(activity.orderId, it.des)
    }

    /**
     * Reads orderDetail when the button is tapped and does nothing if it is null. It sends that
     * bean's deptId and paymentCompanyId to the transfer screen.
     */
    private fun balanceTransferAction(activity: UserDetailActivity): () -> Unit = {
        activity.orderDetail?.apply {
            ARouter.getInstance().build("/app/userTransfer")
                .withString("deptId", deptId)
                .withString("paymentCompanyId", paymentCompanyId).navigation()
        }
    }

}
