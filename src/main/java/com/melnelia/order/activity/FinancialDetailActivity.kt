/*
 * Shows one order's detail to a user in the financial role and lets them share it, confirm the
 * account, confirm settlement or reject it. initView requests the detail by orderId, and the
 * orderDetail observer stores the bean and derives the status and product type. It then calls
 * updateStatusButtons and binds every section, or shows an empty state when the status is
 * unrecognized. For later statuses, updateStatusButtons also requests the plan count and sale plan
 * list, whose observers feed orderPlanView. A rejection or a "refreshOrderDetail" event leads back
 * to getOrderDetail, so the page reloads itself after each action.
 */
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
import com.melnelia.base.util.ShareUtil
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
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Route path other screens build to open this page; the order id is expected as the "id" extra.
 */
@Route(path = "/app/financialOrder")
class FinancialDetailActivity : BaseActivity<ActivityFinancialDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * Filled from the "id" extra by ARouter injection; every request on this page uses it, and it
     * stays empty if the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var orderId = ""
    /**
     * Null until the first detail response arrives, so every click handler that reads it is
     * wrapped in let and does nothing before then.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Written only by the orderProductCountBean success observer, which is reached only for
     * statuses that call getPlanCount; it gates navigation to the report list.
     */
    private var productCountBean: OrderProductCountBean? = null
    private var productType: ProductTypeOp = ProductTypeOp.DEFAULT//商品类型
    /**
     * Passed to the status view on each detail load and taken directly from orderCancelReason, so
     * it may be null.
     */
    private var cancelReason: String? = ""
    /**
     * Stays DEFAULT until a detail arrives; DEFAULT after a load means the status code was not
     * recognized and the page shows an empty state.
     */
    private var orderOp = OrderOp.DEFAULT
    /**
     * Read from the toolbar at call time, and also used as the title in the tracking bean.
     */
    override fun getPageTitle(): String = binding.financialOrderTb.title.toString()

    override fun initView(savedInstanceState: Bundle?) {
        binding.financialSrf.setOnRefreshListener(this)
        binding.focusView.setExpandListener(FocusExpandListener(binding))
        binding.specificView.setCollectAction(SpecificListener(binding))
        // Navigates only when productCountBean is set, i.e. after a plan count loaded for RECEIVE,
        // CONFIRM_USER, SETTLE or COMPLETE; passes the role and orderOp.id so the report list
        // knows who is viewing and the order status.
        binding.orderPlanView.setReportListBlock {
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
        // First load; the result arrives through the orderDetail or orderDetailErr observer, not
        // as a return value.
        mViewModel.getOrderDetail(orderId)
    }

    /**
     * Retry from the error page repeats the same request.
     */
    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    /**
     * Pull-to-refresh reloads the detail; both the success and error observers call finishRefresh,
     * so the spinner stops either way.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onClick() {
        binding.financialOrderTb.rightView.invoke {
            // The tracking event is sent on every tap, even when the detail has not loaded and no
            // share pop appears.
            clickEvent("P10_06", this@FinancialDetailActivity, TrackOrderBean(orderId))
            orderDetail?.let { bean ->
                DialogUtil.showSharePop(
                    this@FinancialDetailActivity,
                    SharePopFirst(this@FinancialDetailActivity, bean),
                    SharePopSecond(this@FinancialDetailActivity, bean)
                )
            }
        }
        binding.orderMore.invoke {
            DialogUtil.showOrderMoreMenu(this@FinancialDetailActivity, orderId)
        }
        // Only visible in SETTLE; the target screen receives just the order id.
        binding.confirmSettle.invoke {
            ARouter.getInstance().build("/app/financialConfirmSettle")
                .withString("orderId", orderId).navigation()
        }
        // Only visible in CONFIRM; the whole detail bean is passed as a Serializable extra rather
        // than re-fetched.
        binding.confirmAccount.invoke {
            orderDetail?.let {
                ARouter.getInstance().build("/app/financialConfirmAccount")
                    .withSerializable("bean", it).navigation()
            }
        }
        binding.noPass.invoke {
            // Only visible in CONFIRM; the entered text goes to AuditEditCallback, which submits
            // the rejection.
            DialogUtil.showAuditEditBox(this@FinancialDetailActivity, 4, AuditEditCallback(this@FinancialDetailActivity))
        }
    }

    override fun startObserve() {
        mViewModel.orderDetail.observe(this) {
            // Stops the refresh animation after a 200 ms delay.
            binding.financialSrf.finishRefresh(200)
            orderDetail = it
            productType = ProductTypeOp.typeOf(it.productType)
            orderOp = OrderOp.typeOf(it.orderStatus)
            cancelReason = it.orderCancelReason
            // Runs before the DEFAULT check, so for an unknown status the else branch still hides
            // all action buttons.
            updateStatusButtons()
            // For an unknown status, no section is rebound, so views keep whatever a previous load
            // put there.
            if (orderOp == OrderOp.DEFAULT) {
                showApiEmpty("订单状态异常")
            } else {
                binding.orderPlanView.bindOrderInfo(
                    it.orderNo,
                    it.merchantName,
                    it.productPhoto,
                    it.productName,
                    it.productCurrentPrice,
                    it.productCount
                )
                // This runs after updateStatusButtons and overrides its visibility: a CONFIRM
                // order with remainSecond "120" first has the countdown hidden, then shown here
                // with 120 converted by changeLong.
                if (it.remainSecond.isNullOrEmpty()) {
                    binding.orderRemindTimeView.gone()
                } else {
                    binding.orderRemindTimeView.visible()
                    binding.orderRemindTimeView.setRemindTime(changeLong(it.remainSecond))
                }
                binding.orderAuditProcessView.setProcessData(it.approvalList)
                // SaleUserCallback captures this bean, so a later tap queries the change record
                // for this load's order number.
                binding.orderCServiceView.bind(
                    it.saleUserName,
                    it.saleUserPhone,
                    it.saleUserAvatar,
                    orderOp,
                    RoleOp.FINANCIAL,
                    it.deptId, it.saleUserId, it.orderNo,
                    SaleUserCallback(this, it)
                )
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
                    it.orderId
                )
                binding.specificView.setOrderInfo(it)
                showApiSuccess()
            }
        }
        // A no-network error gets its own page; any other failure shows the generic error page.
        mViewModel.orderDetailErr.observe(this) {
            binding.financialSrf.finishRefresh(200)
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        // The posted refreshOrderDetail event is also received by this activity in bindLiveEvent,
        // so the page reloads its own detail after approval; the work list of ORDER type is told
        // to refresh too.
        mViewModel.approvalOrderSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
        }
        // Closes the dialog opened by AuditEditCallback and shows the failure message.
        mViewModel.approvalOrderErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
        mViewModel.orderProductCountBean.observe(this) {
            productCountBean = it
            binding.orderPlanView.setProductCountBean(it)
        }
        // Only the view is cleared; productCountBean keeps any earlier value.
        mViewModel.orderProductCountBeanErr.observe(this) {
            binding.orderPlanView.setProductCountBean(null)
        }
        mViewModel.salePlanList.observe(this) {
            // Records are copied into a mutable list before binding; the current orderOp decides
            // how the plan list is shown.
            binding.orderPlanView.bindPlanList(RoleOp.FINANCIAL, orderOp, it.records.toMutableList())
        }
        // On failure the plan view gets null instead of a list.
        mViewModel.salePlanListErr.observe(this) {
            binding.orderPlanView.bindPlanList(
                RoleOp.FINANCIAL,
                orderOp,
                null
            )
        }
        // Closes the dialog opened by SaleUserCallback and shows the change records in a pop.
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
            // Reloads this order whenever any screen posts "refreshOrderDetail", including this
            // one after approval.
            mViewModel.getOrderDetail(orderId, true)
        }
    }

    /**
     * Sets button and section visibility for the current orderOp; the statuses RECEIVE,
     * CONFIRM_USER, SETTLE and COMPLETE also fetch the plan count and plan list, so every detail
     * reload, refresh included, fetches them again.
     */
    private fun updateStatusButtons() {
        binding.orderStatusView.updateStatus(orderOp, RoleOp.FINANCIAL, cancelReason, productType)
        when (orderOp) {
            // Audit statuses expand the audit process view and hide its status; no action button
            // is offered.
            OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> {//待审核待审批
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
                binding.orderAuditProcessView.expand()
                binding.orderRemindTimeView.gone()
            }
            // Only PAY shows the countdown from here, though the detail observer may show it for
            // other statuses when remainSecond is set.
            OrderOp.PAY -> {//待支付
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
                binding.orderRemindTimeView.visible()
            }
            OrderOp.CONFIRM -> {//待确认
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.visible()
                binding.confirmSettle.gone()
                binding.noPass.visible()
                binding.orderAuditProcessView.setStatusVisible(false)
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
            // From CONFIRM_USER onward, the return price is shown in both the summary and the
            // detail view.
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
            // Same settings as the fallback branch below.
            OrderOp.CLOSE -> {//订单关闭
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
                binding.orderRemindTimeView.gone()
            }
            else -> {
                binding.focusView.setReturnPriceVisible(false)
                binding.specificView.setReturnPriceVisible(false)
                binding.confirmAccount.gone()
                binding.confirmSettle.gone()
                binding.noPass.gone()
                binding.orderAuditProcessView.setStatusVisible(false)
                binding.orderRemindTimeView.gone()
            }
        }
    }

    /**
     * Tracking bean carries the order id and current toolbar title.
     */
    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(orderId, title = getPageTitle())
    }

    /**
     * Event number used for page-duration tracking.
     */
    override fun getDurationEventNo(): String = "P10_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    //展开订单详情：收起概要，显示明细
    private class FocusExpandListener(private val binding: ActivityFinancialDetailBinding) : () -> Unit {
        /**
         * Swaps the summary for the full detail; holds only the binding, not the activity.
         */
        override fun invoke() {
            binding.focusView.gone()
            binding.specificView.visible()
        }
    }

    //收起订单明细：显示概要
    private class SpecificListener(private val binding: ActivityFinancialDetailBinding) : () -> Unit {
        /**
         * Reverse of FocusExpandListener: hides the detail and shows the summary again.
         */
        override fun invoke() {
            binding.specificView.gone()
            binding.focusView.visible()
        }
    }

    //分享订单到微信好友
    private class SharePopFirst(
        private val activity: FinancialDetailActivity,
        private val bean: OrderDetailBean
    ) : () -> Unit {
        /**
         * Shares the order link to a WeChat friend with the product name as title and the order
         * number as text; the loading dialog is driven by the share call through the two lambdas.
         */
        override fun invoke() {
            ShareUtil.shareUrl(
                activity, SHARE_MEDIA.WEIXIN, bean.shareUrl, bean.productName, "订单号：${bean.orderNo}",
                showLoadingBlock = { activity.showLoadingDialog() },
                dismissLoadingBlock = { activity.dismissLoadingDialog() }
            )
        }
    }

    //分享订单到微信朋友圈
    private class SharePopSecond(
        private val activity: FinancialDetailActivity,
        private val bean: OrderDetailBean
    ) : () -> Unit {
        /**
         * Same as SharePopFirst but targets WeChat Moments.
         */
        override fun invoke() {
            ShareUtil.shareUrl(
                activity, SHARE_MEDIA.WEIXIN_CIRCLE, bean.shareUrl, bean.productName, "订单号：${bean.orderNo}",
                showLoadingBlock = { activity.showLoadingDialog() },
                dismissLoadingBlock = { activity.dismissLoadingDialog() }
            )
        }
    }

    //财务驳回：填写原因后提交不通过
    private class AuditEditCallback(private val activity: FinancialDetailActivity) : (String) -> Unit {
        /**
         * Submits a financial rejection (false) with the entered remark and two empty extra
         * arguments; if the detail is not loaded, nothing happens and no dialog appears. The
         * result arrives in the approvalOrderSuc or approvalOrderErr observer, both of which close
         * the dialog.
         */
        override fun invoke(remark: String) {
            activity.orderDetail?.let {
                activity.showLoadingDialog()
                activity.mViewModel.financeApprovalOrder(it.orderNo, false, remark, "", "")
            }
        }
    }

    //查看业务员变更记录
    private class SaleUserCallback(
        private val activity: FinancialDetailActivity,
        private val bean: OrderDetailBean
    ) : () -> Unit {
        /**
         * Opens the loading dialog that the changeSaleRecordBeans observers close when the change
         * records load or fail.
         */
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.getChangeSaleRecord(bean.orderNo)
        }
    }

}
