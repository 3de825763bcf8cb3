/*
 * Displays one order's details for the sales-lead role, opened by route with the order id injected
 * into orderId. initView requests the detail from CommonViewModel; the orderDetail observer stores
 * the bean, derives productType, orderOp and cancelReason, calls updateOrderUi, then binds every
 * section view, or shows an empty state when the status is DEFAULT. For the later statuses,
 * updateOrderUi also requests the plan count and sale plan list, whose observers feed
 * orderPlanView. Pull-to-refresh, the load-error retry and the "refreshOrderDetail" event all
 * reload the detail. The private callback classes hold the binding or activity and run the view
 * swaps, sharing and change-record lookup.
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
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ShareUtil
import com.melnelia.base.util.ext.changeLong
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySalesLeadDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/app/salesLeadOrder")
class SalesLeadDetailActivity :
    BaseActivity<ActivitySalesLeadDetailBinding, CommonViewModel>(),
    OnRefreshListener {
    @Autowired(name = "id")
    @JvmField
    var orderId = ""

    /**
     * Stays DEFAULT until the first detail arrives and is passed only to the status view.
     */
    private var productType = ProductTypeOp.DEFAULT
    /**
     * Nullable because it is assigned straight from the bean's orderCancelReason.
     */
    private var cancelReason: String? = ""

    /**
     * Null until the first successful load; the share button does nothing until then, and the
     * report-list route falls back to empty names.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Set only by the count observer, and the error observer never resets it, so a later count
     * failure leaves the earlier value in place.
     */
    private var orderProductCount: OrderProductCountBean? = null

    /**
     * Read again later by the plan-list observers, so plan rows are bound with the status current
     * when the response arrives, not when it was requested.
     */
    private var orderOp = OrderOp.DEFAULT

    // Shows the sections that fit the current order status
    private fun updateOrderUi() {
        binding.run {
            // Runs for every status, DEFAULT included, before any section is toggled.
            orderStatusView.updateStatus(orderOp, RoleOp.SALE_LEAD, cancelReason, productType)
            when (orderOp) {
                OrderOp.AUDIT_0 -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(false)
                }
                OrderOp.AUDIT_1 -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(false)
                    // Expanding the approval process is the only difference from AUDIT_0.
                    orderAuditProcessView.expand()
                }
                OrderOp.PAY -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    // This is only a default: the detail observer sets the timer's visibility
                    // afterwards from remainSecond, for any status other than DEFAULT.
                    orderRemindTimeView.visible()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(false)
                }
                OrderOp.CONFIRM -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.visible()
                    orderConfirmTip.showSaleContent()
                    orderAuditProcessView.setStatusVisible(false)
                }
                // CONFIRM_USER, RECEIVE, SETTLE and COMPLETE all show the approval status and
                // request the plan count and plan list, so every reload in these states refetches
                // both. RECEIVE is the only one of them that hides the return price.
                OrderOp.CONFIRM_USER -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.RECEIVE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.SETTLE -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                OrderOp.COMPLETE -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(orderId)
                    mViewModel.getSalePlanList(false, orderId)
                }
                // CLOSE and the fallback branch leave the approval process status as the previous
                // load set it.
                OrderOp.CLOSE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }
                else -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            saleLeadSrf.setOnRefreshListener(this@SalesLeadDetailActivity)
            // Expanding the focus view swaps it for the specific view, and the specific view's
            // collapse action swaps back; both listeners capture this binding.
            focusView.setExpandListener(UserFocusExpandListener(this))
            specificView.setCollectAction(SpecificViewListener(this))
            orderPlanView.setReportListBlock {
                // Opening the report list needs the plan count to have loaded at least once.
                if (orderProductCount == null) {
                    return@setReportListBlock
                }

                // Project and product names become empty strings if the detail is still null;
                // orderOP carries the status id current at the moment of the tap.
                ARouter.getInstance().build("/app/reportPlanList")
                    .withString("projectName", orderDetail?.projectName ?: "")
                    .withString("productName", orderDetail?.productName ?: "")
                    .withString("id", orderId)
                    .withString("roleType", RoleOp.SALE_LEAD.type)
                    .withString("orderOP", orderOp.id)
                    .navigation()
            }

            // Set up before the first detail request, whose observers switch between the success,
            // empty, error and no-network states.
            initLoadSir(saleLeadSrf)
            mViewModel.getOrderDetail(orderId)
        }
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail", this) {
            // This page posts this event itself after an approval succeeds. This is the only call
            // site that passes true as the second argument.
            mViewModel.getOrderDetail(orderId, true)
        }
    }

    /**
     * The retry and pull-to-refresh reload exactly as the first load does.
     */
    override fun loadErrorClick() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(orderId)
    }

    override fun onClick() {
        binding.run {
            saleLeadOrderTb.rightView.invoke {
                "P10_06".clickEvent(this@SalesLeadDetailActivity, TrackOrderBean(orderId))
                orderDetail?.let { order ->
                    DialogUtil.showSharePop(this@SalesLeadDetailActivity, ShareSuccessCallback(this@SalesLeadDetailActivity, order), ShareFailureCallback(this@SalesLeadDetailActivity, order))
                }
            }
            // The more-menu needs only the id, so it works before the detail loads.
            orderMore.invoke { DialogUtil.showOrderMoreMenu(this@SalesLeadDetailActivity, orderId) }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            orderDetail.observe(this@SalesLeadDetailActivity) {
                binding.run {
                    // Both this observer and the error observer stop the refresh spinner.
                    saleLeadSrf.finishRefresh(200)
                    // Qualified because inside mViewModel.run the name orderDetail refers to the
                    // ViewModel's LiveData.
                    this@SalesLeadDetailActivity.orderDetail = it
                    productType = ProductTypeOp.typeOf(it.productType)
                    orderOp = OrderOp.typeOf(it.orderStatus)
                    cancelReason = it.orderCancelReason
                    // UI state is reset before the DEFAULT check, so even an unusable status
                    // clears the previous status's sections.
                    updateOrderUi()
                    if (orderOp == OrderOp.DEFAULT) {
                        // The section views keep whatever a previous load bound into them.
                        showApiEmpty("订单状态异常")
                    } else {
                        orderPlanView.bindOrderInfo(
                            it.orderNo,
                            it.merchantName,
                            it.productPhoto,
                            it.productName,
                            it.productCurrentPrice,
                            it.productCount)
                        // Overrides updateOrderUi: a PAY order with a null remainSecond hides the
                        // timer, while a CONFIRM order with remainSecond "3600" shows it, with the
                        // string converted by changeLong.
                        if (!it.remainSecond.isNullOrEmpty()) {
                            orderRemindTimeView.visible()
                            orderRemindTimeView.setRemindTime(it.remainSecond.changeLong())
                        } else {
                            orderRemindTimeView.gone()
                        }
                        orderAuditProcessView.setProcessData(it.approvalList)
                        // The listener captures this bean, so a change-record lookup uses the
                        // orderNo from the load that bound it.
                        orderCServiceView.bind(
                            it.saleUserName,
                            it.saleUserPhone,
                            it.saleUserAvatar,
                            orderOp,
                            RoleOp.SALE_LEAD,
                            it.deptId,
                            it.saleUserId,
                            it.orderNo,
                            OrderApprovalListener(this@SalesLeadDetailActivity, it)
                        )
                        orderCustomView.bindCustomer(it.buyer, it.buyerPhone)
                        focusView.setData(it)
                        projectView.setProjectInfo(it.projectName, it.paymentCompanyName, it.projectContactName, it.projectContactPhone)
                        deliveryView.bindDelivery(it.deliverTime, it.deliverAddress, it.deliverContactName, it.deliverContactPhone, it.logisticsType, it.orderId)
                        specificView.setOrderInfo(it)
                        // The success state is shown only after every section has been bound.
                        showApiSuccess()
                    }
                }
            }

            orderDetailErr.observe(this@SalesLeadDetailActivity) {
                binding.saleLeadSrf.finishRefresh(200)
                // isNoNetwork chooses between the no-network page and the generic error page.
                if (isNoNetwork(it)) showNoNetwork() else showApiError()
            }

            approvalOrderSuc.observe(this@SalesLeadDetailActivity) {
                dismissLoadingDialog()
                // Posts the refresh event, which bindLiveEvent turns into a detail reload.
                postRefreshOrderDetail()
            }

            approvalOrderErr.observe(this@SalesLeadDetailActivity) {
                dismissLoadingDialog()
                toast(it)
            }

            orderProductCountBean.observe(this@SalesLeadDetailActivity) {
                // Storing the bean makes the report-list click in initView active.
                orderProductCount = it
                binding.orderPlanView.setProductCountBean(it)
            }

            orderProductCountBeanErr.observe(this@SalesLeadDetailActivity) {
                // The view is cleared, but orderProductCount keeps its last value.
                binding.orderPlanView.setProductCountBean(null)
            }

            salePlanList.observe(this@SalesLeadDetailActivity) {
                // The records are copied into a mutable list for the view.
                binding.orderPlanView.bindPlanList(RoleOp.SALE_LEAD, orderOp, it.records.toMutableList())
            }

            salePlanListErr.observe(this@SalesLeadDetailActivity) {
                // Passing null tells the view that the plan list failed to load.
                binding.orderPlanView.bindPlanList(RoleOp.SALE_LEAD, orderOp, null)
            }

            changeSaleRecordBeansSuc.observe(this@SalesLeadDetailActivity) {
                dismissLoadingDialog()
                // Closes the loading dialog opened by OrderApprovalListener before showing the
                // records.
                DialogUtil.showChangeSaleRecordPop(this@SalesLeadDetailActivity, it)
            }

            changeSaleRecordBeansErr.observe(this@SalesLeadDetailActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun getTrackPointEvBean(): TrackOrderBean {
        // The title is read from the toolbar each time, so it follows whatever the toolbar
        // currently shows.
        return TrackOrderBean(orderId, title = getPageTitle())
    }

    override fun getPageTitle(): String {
        return binding.saleLeadOrderTb.getTitle().toString()
    }

    override fun getDurationEventNo(): String {
        // The event code under which time spent on this page is tracked.
        return "P10_01"
    }

    // 展开订单详情：收起关注信息，显示规格明细
    private class UserFocusExpandListener(private val binding: ActivitySalesLeadDetailBinding) : () -> Unit {
        /**
         * Runs when the focus view reports an expand.
         */
        override fun invoke() {
            binding.focusView.gone()
            binding.specificView.visible()
        }
    }

    // 收起订单详情：隐藏规格明细，显示关注信息
    private class SpecificViewListener(private val binding: ActivitySalesLeadDetailBinding) : () -> Unit {
        override fun invoke() {
            binding.specificView.gone()
            binding.focusView.visible()
        }
    }

    // 分享订单到微信好友
    private class ShareSuccessCallback(
        private val activity: SalesLeadDetailActivity,
        private val order: OrderDetailBean
    ) : () -> Unit {
        override fun invoke() {
            // Shares the order's shareUrl with the product name as the title and the order number
            // as the text. The loading dialog is opened and closed through the activity around the
            // share.
            ShareUtil.shareUrl(
                activity, SHARE_MEDIA.WEIXIN, order.shareUrl, order.productName, "订单号：${order.orderNo}",
                showLoadingBlock = { activity.showLoadingDialog() },
                dismissLoadingBlock = { activity.dismissLoadingDialog() }
            )
        }
    }

    // 分享订单到微信朋友圈
    private class ShareFailureCallback(
        private val activity: SalesLeadDetailActivity,
        private val order: OrderDetailBean
    ) : () -> Unit {
        override fun invoke() {
            // Same share as ShareSuccessCallback, but to the timeline target.
            ShareUtil.shareUrl(
                activity, SHARE_MEDIA.WEIXIN_CIRCLE, order.shareUrl, order.productName, "订单号：${order.orderNo}",
                showLoadingBlock = { activity.showLoadingDialog() },
                dismissLoadingBlock = { activity.dismissLoadingDialog() }
            )
        }
    }

    // 客服变更记录
    private class OrderApprovalListener(
        private val activity: SalesLeadDetailActivity,
        private val order: OrderDetailBean
    ) : () -> Unit {
        override fun invoke() {
            // The loading dialog stays up until the changeSaleRecordBeans success or error
            // observer closes it.
            activity.showLoadingDialog()
            activity.mViewModel.getChangeSaleRecord(order.orderNo)
        }
    }
}
