/*
 * Shows one order's details for the CEO role. initView asks the view model for the order named by
 * id, and the orderDetail observer stores the bean and derives productType and orderOp from it. It
 * then calls updateStatusViews and fills the page's section views. For states from RECEIVE onward,
 * updateStatusViews also requests the plan count and sale plan list, and their observers feed
 * orderPlanView. Pull-to-refresh, the error retry and the "refreshOrderDetail" event all
 * re-request the detail. The stored bean, count and status are read later by click handlers and
 * observers, so they hold whatever the latest response set.
 */
package com.melnelia.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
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
import com.melnelia.databinding.ActivityCeoDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * ARouter opens this screen by this path, and the id extra is expected under the name "id".
 */
@Route(path = "/app/ceoOrder")
class CeoDetailActivity : BaseActivity<ActivityCeoDetailBinding, CommonViewModel>(),
    OnRefreshListener {

    @JvmField
    @Autowired(name = "id")
    var id: String = ""                                     //订单 id
    private var orderDetail: OrderDetailBean? = null        //订单详情
    /**
     * Stays null until the first count response arrives, and the report-list tap does nothing
     * while it is null. A later count error clears the view but leaves this field as it was.
     */
    private var productCountBean: OrderProductCountBean? = null //货物的合计数据
    private var productType: ProductTypeOp = ProductTypeOp.DEFAULT  //产品品类
    private var orderCancelReason: String? = ""             //订单取消原因
    /**
     * Starts as DEFAULT. If a loaded order still maps to DEFAULT, the page shows an empty state.
     * The plan-list observers read this field at the moment they fire.
     */
    private var orderOp: OrderOp = OrderOp.DEFAULT          //订单状态

    override fun getPageTitle(): String {
        // The title comes from the toolbar text, so tracking reports whatever the toolbar
        // currently shows.
        return binding.ceoOrderTb.getTitle().toString()
    }

    override fun getDurationEventNo(): String {
        return "P10_01"
    }

    /**
     * Built on each call, so it picks up the injected id and the current title.
     */
    override fun getTrackPointEvBean() = TrackOrderBean(orderNo = id, title = getPageTitle())

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    //根据订单状态切换各区域的显示
    private fun updateStatusViews() {
        binding.run {
            // The status header is refreshed for every state before the per-state visibility rules
            // below run.
            orderStatusView.updateStatus(orderOp, RoleOp.CEO, orderCancelReason, productType)
            // This runs before the observer binds the sections. The remainSecond check further
            // down then re-decides orderRemindTimeView for any non-DEFAULT order, so PAY's
            // visible() here is not final.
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
                    // Only AUDIT_1 expands the audit process view, which keeps the approval steps
                    // open while the order awaits approval.
                    orderAuditProcessView.expand()
                }
                OrderOp.PAY -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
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
                OrderOp.RECEIVE -> {
                    focusView.setReturnPriceVisible(false)
                    specificView.setReturnPriceVisible(false)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    // Plan data is fetched only from RECEIVE onward, and every detail reload
                    // repeats both requests.
                    mViewModel.getPlanCount(id)
                    mViewModel.getSalePlanList(false, id)
                }
                OrderOp.SETTLE, OrderOp.CONFIRM_USER -> {
                    // Return prices are shown only for SETTLE, CONFIRM_USER and COMPLETE.
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(id)
                    mViewModel.getSalePlanList(false, id)
                }
                OrderOp.COMPLETE -> {
                    focusView.setReturnPriceVisible(true)
                    specificView.setReturnPriceVisible(true)
                    orderRemindTimeView.gone()
                    orderConfirmTip.gone()
                    orderAuditProcessView.setStatusVisible(true)
                    mViewModel.getPlanCount(id)
                    mViewModel.getSalePlanList(false, id)
                }
                // CLOSE and the fallback branch leave the audit view's status visibility as a
                // previous load set it.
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
        // This activity handles pull-to-refresh itself through onRefresh.
        binding.ceoSrf.setOnRefreshListener(this)

        binding.focusView.setExpandListener(focusExpandListener())
        binding.specificView.setCollectAction(specificClickListener())

        // Navigation waits until plan counts have loaded. Missing project or product names go out
        // as empty strings, and the role and status travel as their string ids.
        binding.orderPlanView.setReportListBlock {
            if (productCountBean != null) {
                ARouter.getInstance()
                    .build("/app/reportPlanList")
                    .withString("projectName", orderDetail?.projectName ?: "")
                    .withString("productName", orderDetail?.productName ?: "")
                    .withString("id", id)
                    .withString("roleType", RoleOp.CEO.type)
                    .withString("orderOP", orderOp.id)
                    .navigation()
            }
        }

        // Set up on the refresh layout before the first request, which the load-state calls in
        // startObserve rely on.
        initLoadSir(binding.ceoSrf)
        mViewModel.getOrderDetail(id)
    }

    //展开/收起后重新布局
    private fun focusExpandListener(): () -> Unit = {
        binding.ceoSrf.requestLayout()
    }

    //点击规格后重新布局
    private fun specificClickListener(): () -> Unit = {
        binding.ceoSrf.requestLayout()
    }

    //分享订单号
    private fun shareFirstAction(order: OrderDetailBean): () -> Unit = {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, order.orderNo), null
            )
        )
    }

    //复制订单号
    private fun shareSecondAction(order: OrderDetailBean): () -> Unit = {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("orderNo", order.orderNo))
    }

    //查看业务员变更记录
    private fun orderServiceListener(order: OrderDetailBean): () -> Unit = {
        showLoadingDialog()
        mViewModel.getChangeSaleRecord(order.orderNo)
    }

    /**
     * A retry from the error page sends the same detail request again.
     */
    override fun loadErrorClick() {
        mViewModel.getOrderDetail(id)
    }

    /**
     * Both detail observers call finishRefresh, so the spinner stops on success and on failure.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetail(id)
    }

    /**
     * The tap is always tracked, but the share popup opens only once the detail has loaded. Its
     * share and copy actions capture that bean's orderNo.
     */
    override fun onClick() {
        binding.ceoOrderTb.getRightView().invoke {
            clickEvent("P10_06", this@CeoDetailActivity, TrackOrderBean(orderNo = this@CeoDetailActivity.id))
            orderDetail?.let { order ->
                DialogUtil.showSharePop(this@CeoDetailActivity, shareFirstAction(order), shareSecondAction(order))
            }
        }
        // The more menu needs only the id, so it works before the detail arrives.
        binding.orderMore.invoke {
            DialogUtil.showOrderMoreMenu(this@CeoDetailActivity, this@CeoDetailActivity.id)
        }
    }

    /**
     * Approval success posts this event, which loops back here and reloads the detail with a
     * second argument of true. The other reload paths pass no second argument.
     */
    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderDetail", this) {
            mViewModel.getOrderDetail(id, true)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            // The fields must be assigned before updateStatusViews, because that method reads
            // orderOp, productType and orderCancelReason.
            orderDetail.observe(this@CeoDetailActivity) {
                // Stops the refresh indicator with a 200 ms delay.
                binding.ceoSrf.finishRefresh(200)
                this@CeoDetailActivity.orderDetail = it

                productType = ProductTypeOp.typeOf(it.productType)
                orderOp = OrderOp.typeOf(it.orderStatus)
                orderCancelReason = it.orderCancelReason
                updateStatusViews()
                // An unknown status shows the empty state and skips binding the sections.
                // updateStatusViews has already run through its fallback branch by this point.
                if (orderOp == OrderOp.DEFAULT) {
                    showApiEmpty("订单状态异常")
                } else {
                    binding.orderPlanView.bindOrderInfo(
                        it.orderNo, it.merchantName, it.productPhoto, it.productName,
                        it.productCurrentPrice, it.productCount
                    )
                    // A null or empty remainSecond hides the countdown whatever the status.
                    // Otherwise the string is converted by changeLong and shown.
                    if (it.remainSecond.isNullOrEmpty()) {
                        binding.orderRemindTimeView.gone()
                    } else {
                        binding.orderRemindTimeView.visible()
                        binding.orderRemindTimeView.setRemindTime(changeLong(it.remainSecond))
                    }
                    binding.orderAuditProcessView.setProcessData(it.approvalList)
                    // The service section gets a listener bound to this bean. It opens a loading
                    // dialog and requests the change records for its orderNo.
                    binding.orderCServiceView.bind(
                        it.saleUserName,
                        it.saleUserPhone,
                        it.saleUserAvatar,
                        orderOp,
                        RoleOp.CEO,
                        it.deptId,
                        it.saleUserId,
                        it.orderNo,
                        orderServiceListener(it)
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
                    // Success is shown only after every section has been bound.
                    showApiSuccess()
                }
            }
            // A no-network failure gets its own page, and any other error gets the generic error
            // page.
            orderDetailErr.observe(this@CeoDetailActivity) {
                binding.ceoSrf.finishRefresh(200)
                if (isNoNetwork(it)) {
                    showNoNetwork()
                } else {
                    showApiError()
                }
            }
            //审核订单成功
            approvalOrderSuc.observe(this@CeoDetailActivity) {
                dismissLoadingDialog()
                // Rather than reloading directly, this broadcasts the refresh event, which
                // bindLiveEvent turns into a detail request.
                postRefreshOrderDetail()  //刷新订单详情
            }
            //审核订单失败
            approvalOrderErr.observe(this@CeoDetailActivity) {
                dismissLoadingDialog()
                toast(it)
            }
            //获取订单计刀合计信息成功
            orderProductCountBean.observe(this@CeoDetailActivity) {
                //产品统计
                productCountBean = it
                // Caches the count so the report-list tap can proceed.
                binding.orderPlanView.setProductCountBean(it)
            }
            //获取订单计刀合计信息失败
            orderProductCountBeanErr.observe(this@CeoDetailActivity) {
                //产品统计
                binding.orderPlanView.setProductCountBean(null)
            }
            //获取订单计划列表成功
            salePlanList.observe(this@CeoDetailActivity) {
                // The records are copied into a mutable list and bound with the orderOp current
                // when the response arrives.
                binding.orderPlanView.bindPlanList(RoleOp.CEO, orderOp, it.records.toMutableList())
            }
            //获取订单计划列表失败
            salePlanListErr.observe(this@CeoDetailActivity) {
                // null tells the plan view that the list failed to load.
                binding.orderPlanView.bindPlanList(RoleOp.CEO, orderOp, null)
            }
            //获取业务员变更记录成功
            changeSaleRecordBeansSuc.observe(this@CeoDetailActivity) {
                // Dismisses the loading dialog opened by the service listener. The error branch
                // below dismisses it as well, so the dialog never stays up.
                dismissLoadingDialog()
                DialogUtil.showChangeSaleRecordPop(this@CeoDetailActivity, it)
            }
            //获取业务员变更记录失败
            changeSaleRecordBeansErr.observe(this@CeoDetailActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

}
