/*
 * Shows one plan in detail: a header with plan facts, reported abnormalities, a pending-change
 * approval panel and an urge banner, plus a paged list of the plan's schedules. initView reads the
 * plan id and role from the intent, wires the adapters and fires three independent requests
 * (schedules, plan detail, exceptions); startObserve routes every ViewModel result back into the
 * views. Each plan-detail result sets productType, orderNo and saleUserName and decides, from
 * role, product type and plan status, which action buttons appear and whether the temp-plan and
 * urge requests are made. Buttons open dialogs or routes, and the nested callback classes hold
 * this activity and read planId and the other fields only when they run. Success observers
 * re-fetch the data they changed.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.PermissionsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SalePlanOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.postRefreshSalePlan
import com.melnelia.base.util.ext.postRefreshSchedulesPq
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.view.popWindow.SchedulesPqCarDialog
import com.melnelia.base.view.popWindow.SchedulesPqZtDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityReportPlanDetailBinding
import com.melnelia.order.adapter.AbnormalAdapter
import com.melnelia.order.adapter.PlanApplyItemRecordAdapter
import com.melnelia.order.adapter.SchedulePqAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.view.popWindow.SaveUrgeDialog
import android.view.View

@Route(path = "/app/reportPlanDetail")
class ReportPlanDetailActivity :
    BaseActivity<ActivityReportPlanDetailBinding, CommonViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Next schedule page to request. Refresh, retry, the event bus and schedule completion set it
     * back to 1. showSchedules advances it only while hasNextPage is true, and a value of 1 makes
     * it replace the list instead of appending.
     */
    private var pageIndex = 1

    private var orderNo = ""

    /**
     * Read from the "id" extra in initView and used as the key for almost every request here. The
     * nested callbacks read it when invoked, so it is already set by the time any dialog can fire.
     */
    private var planId = ""

    /**
     * Raw role string from the intent. It goes through RoleOp.typeOf each time a role decision is
     * made, and is passed unconverted to SchedulesPqZtDialog.
     */
    private var roleType = ""

    /**
     * Filled from each plan detail and handed to the urge preview by UrgeClickHandler, so it stays
     * empty until the first detail has arrived.
     */
    private var saleUserName = ""

    /**
     * Starts at DEFAULT and is replaced by each plan detail. onClick reads it at press time: with
     * DEFAULT, the make-plan button does nothing and the agree box uses the non-asphalt type.
     */
    private var productType = ProductTypeOp.DEFAULT

    private val abnormalAdapter by lazy {
        AbnormalAdapter()
    }

    /**
     * The six row callbacks are passed by position, so their order must match SchedulePqAdapter's
     * constructor. The handlers that need the activity are per-instance classes, and the two pure
     * route handlers are shared objects.
     */
    private val scheduleAdapter: SchedulePqAdapter by lazy {
        SchedulePqAdapter(
            ScheduleCarDialogHandler(this),
            ScheduleZtDialogHandler(this),
            SaveExceptionHandler(this),
            ScheduleCarRouteHandler,
            ScheduleZtRouteHandler,
            SchedulesCompleteClickHandler(this)
        )
    }


    /**
     * On a "refreshSchedulesPq" event, only the schedule list restarts from page 1, with isDelay
     * set. The plan detail and exceptions are left as they are.
     */
    override fun bindLiveEvent() {
        receiveLctEventBus(
            "refreshSchedulesPq",
            this@ReportPlanDetailActivity
        ) { _: String ->
            pageIndex = 1
            mViewModel.getSchedulesPqList(planId, pageIndex, isDelay = true)
        }
    }

    override fun getPageTitle(): String {
        return binding.rpdTb.title.toString()
    }

    /**
     * orderNo is empty until the first plan detail arrives, so track points sent before then carry
     * only the plan number.
     */
    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(
            orderNo = orderNo,
            planNo = planId
        )
    }

    override fun getDurationEventNo(): String {
        return "P15_01"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // orEmpty turns a missing extra into "", so later requests run with an empty id instead of
        // failing on null.
        planId = intent?.getStringExtra("id").orEmpty()
        roleType = intent?.getStringExtra("roleType").orEmpty()
        binding.apply {
            rpdTb.setTitle("计划详情")
            rpdTb.setRightTitleColor(getCol(R.color.colorPrimary))
            // The role is given to the adapter before any schedule rows are bound.
            scheduleAdapter.withRole(RoleOp.typeOf(roleType))
            rpdSrf.setOnRefreshListener(this@ReportPlanDetailActivity)
            rpdRcv.linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(
                        this@ReportPlanDetailActivity
                    ).setParam(R.color.bg_default, 10f.dp2pxToInt)
                ).bindAdapter(scheduleAdapter)
                .addOnLoadMoreListener(this@ReportPlanDetailActivity)
                .addOnRetryListener {
                    pageIndex = 1
                    mViewModel.getSchedulesPqList(planId, pageIndex)
                }
            head.abnormalRcv.linearLayoutVertical()
                .bindAdapter(abnormalAdapter)
            initLoadSir(rpdSrf)
            // The three requests are independent and may answer in any order. This is why the
            // asphalt buttons check that schedule data has arrived before using it.
            mViewModel.getSchedulesPqList(planId, pageIndex)
            mViewModel.getPlanDetail(planId)
            mViewModel.getException(planId, 1, 1)
        }
    }

    /**
     * Repeats the three initial requests and keeps the current pageIndex instead of resetting it.
     */
    override fun loadErrorClick() {
        mViewModel.getSchedulesPqList(planId, pageIndex)
        mViewModel.getPlanDetail(planId)
        mViewModel.getException(planId, 1, 1)
    }

    /**
     * Paging restarts from 1. The plan-detail re-fetch also re-runs the whole button-visibility
     * logic in the productPlanBean observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getPlanDetail(planId)
        mViewModel.getSchedulesPqList(planId, pageIndex)
        mViewModel.getException(planId, 1, 1)
    }

    /**
     * Set from each schedule page as pageIndex < pages, before showSchedules advances pageIndex.
     * onLoadMore and the schedule error observer branch on it. It starts false, so a failure
     * before any page has loaded shows the full-list error view.
     */
    private var hasNextPage: Boolean = false

    /**
     * pageIndex already points at the page after the last one shown, because showSchedules
     * advanced it.
     */
    override fun onLoadMore() {
        if (hasNextPage) {
            mViewModel.getSchedulesPqList(planId, pageIndex)
        } else {
            scheduleAdapter.loadMoreEnd()
        }
    }

    override fun onClick() {
        binding.apply {
            rpdSchedule.invoke {
                clickEvent(
                    "P15_02", this@ReportPlanDetailActivity, TrackOrderBean(
                        orderNo = orderNo,
                        planNo = planId
                    )
                )
                ARouter.getInstance().build("/app/scheduleModifyPq")
                    .withString("id", planId)
                    .navigation()
            }
            head.abnormalCsl.invoke {
                ARouter.getInstance().build("/app/abnormalList")
                    .withString("id", planId)
                    .navigation()
            }
            head.reject.invoke {
                clickEvent(
                    "P15_04", this@ReportPlanDetailActivity, TrackOrderBean(
                        orderNo = orderNo,
                        planNo = planId
                    )
                )
                // The remark typed into the audit box is handed to RejectPlanHandler, which sends
                // it with the REJECT status.
                DialogUtil.showAuditEditBox(
                    this@ReportPlanDetailActivity,
                    9,
                    RejectPlanHandler(this@ReportPlanDetailActivity)
                )
            }
            head.agree.invoke {
                clickEvent(
                    "P15_03", this@ReportPlanDetailActivity, TrackOrderBean(
                        orderNo = orderNo,
                        planNo = planId
                    )
                )
                // productType is read at click time, so the box type follows the most recent plan
                // detail: asphalt plans get a different type than every other product.
                DialogUtil.showAuditEditBox(
                    this@ReportPlanDetailActivity,
                    if (productType == ProductTypeOp.ASPHALT) 12 else 10,
                    PassPlanHandler(this@ReportPlanDetailActivity)
                )
            }
            makePlan.invoke {
                // MIXTURE confirms at once behind a loading dialog. ASPHALT first shows a
                // confirmation dialog, and its ConfirmPlanAction passes true as the second
                // argument. Any other product type ignores the click.
                when (productType) {
                    ProductTypeOp.MIXTURE -> {
                        showLoadingDialog()
                        mViewModel.confirmPlan(planId)
                    }
                    ProductTypeOp.ASPHALT -> {
                        DialogUtil.showTitleMsgDialog(
                            this@ReportPlanDetailActivity,
                            "确认计划",
                            SpannableStringBuilder("请仔细核对计划中到场时间和计划数量。"),
                            posBlock = ConfirmPlanAction(this@ReportPlanDetailActivity)
                        )
                    }
                    else -> {}
                }
            }
            cancelPlan.invoke {
                DialogUtil.showMessageDialog(
                    this@ReportPlanDetailActivity,
                    "是否撤销计划？",
                    posBlock = SaleCancelPlanAction(this@ReportPlanDetailActivity)
                )
            }
            completePlan.invoke {
                DialogUtil.showMessageDialog(
                    this@ReportPlanDetailActivity,
                    "是否完结计划？",
                    posBlock = SaleCompletePlanAction(this@ReportPlanDetailActivity)
                )
            }
            reportAbnormal.invoke {
                // A plan-level report passes the plan id as both ids. When the dialog completes,
                // ExceptionQueryAction re-fetches the header's abnormal list.
                SaveExceptionDialog.newInstance(ExceptionOp.E_PLAN.type, planId, planId)
                    .addCompleteBlock(ExceptionQueryAction(this@ReportPlanDetailActivity))
                    .show(supportFragmentManager, SaveExceptionDialog.Tag)
            }
            modifyPlan.invoke {
                ARouter.getInstance().build("/app/salesModifyPlan")
                    .withString("planId", planId)
                    .navigation()
            }
            asphaltPc.invoke {
                // Asphalt plans hide rpdRcv, but scheduleAdapter still receives the loaded
                // schedules, and the first one decides the target. For example, a P_S logistics
                // type opens the scheduleCar route and any other type opens scheduleZt. An empty
                // list only toasts.
                if (scheduleAdapter.data.isEmpty()) {
                    "排期数据有误，请下拉刷新重试".toast()
                } else {
                    val scheduleBean = scheduleAdapter.data[0]
                    val logisticsOp = LogisticsOp.typeOf(scheduleBean.logisticsType)
                    if (logisticsOp == LogisticsOp.P_S) {
                        ARouter.getInstance().build("/app/scheduleCar")
                            .withString("id", scheduleBean.schedulesId)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/app/scheduleZt")
                            .withString("id", scheduleBean.schedulesId)
                            .navigation()
                    }
                }
            }
            asphaltCarInfoCsl.invoke {
                // Uses the same first-schedule choice as asphaltPc but opens a dialog instead of a
                // route. The zt dialog also gets the schedule status, the raw roleType and the
                // schedule's userId.
                if (scheduleAdapter.data.isEmpty()) {
                    "排期数据有误，请下拉刷新重试".toast()
                } else {
                    val scheduleBean = scheduleAdapter.data[0]
                    val logisticsOp = LogisticsOp.typeOf(scheduleBean.logisticsType)
                    if (logisticsOp == LogisticsOp.P_S) {
                        SchedulesPqCarDialog.newInstance(scheduleBean.schedulesId, planId)
                            .show(supportFragmentManager, SchedulesPqCarDialog.Tag)
                    } else {
                        SchedulesPqZtDialog.newInstance(
                            scheduleBean.schedulesId,
                            scheduleBean.schedulesStatus,
                            roleType,
                            scheduleBean.userId
                        ).show(supportFragmentManager, SchedulesPqZtDialog.Tag)
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            // Every emission recomputes the header, productType and the visibility of every button
            // from scratch. A later detail, such as after confirm, cancel or complete, therefore
            // re-drives the whole screen.
            productPlanBean.observe(this@ReportPlanDetailActivity) { bean ->
                orderNo = bean.orderNo
                saleUserName = bean.saleUserNickname
                binding.head.projectName.text = bean.projectName
                binding.head.productName.text = bean.productName
                // The first-level section is made visible only when a classification value matches
                // the plan's id. With no match it is not hidden here, so it keeps whatever
                // visibility it already had.
                SPHelper.firstClassificationBeans.find {
                    it.value == bean.firstLevelId
                }?.let {
                    binding.head.firstLevelCsl.visible()
                    binding.head.firstLevel.text = it.label
                }
                val planStatus = SalePlanOp.typeOf(bean.planStatus)
                productType = ProductTypeOp.typeOf(bean.productType)
                // Asphalt plans hide the schedule list. Their car-info block appears only in
                // PRODUCTING, TRANSPORT or COMPLETE.
                binding.rpdRcv.isVisible = productType != ProductTypeOp.ASPHALT
                binding.asphaltCarInfoCsl.isVisible = productType == ProductTypeOp.ASPHALT
                        && (planStatus == SalePlanOp.PRODUCTING || planStatus == SalePlanOp.TRANSPORT || planStatus == SalePlanOp.COMPLETE)
                // The NORMAL and SALE branches set all five action buttons for every status. The
                // schedule and logistics branches change only some of these views (rpdSchedule,
                // makePlan, reportAbnormal, asphaltPc), so views they do not touch keep their
                // layout default or their value from an earlier emission.
                when (RoleOp.typeOf(roleType)) {
                    RoleOp.NORMAL -> {
                        when (planStatus) {
                            SalePlanOp.CONFIRM -> {
                                // Under CONFIRM, a normal user is offered make-plan only for
                                // MIXTURE plans.
                                binding.makePlan.isVisible = productType == ProductTypeOp.MIXTURE
                                binding.reportAbnormal.gone()
                                binding.cancelPlan.gone()
                                binding.completePlan.gone()
                                binding.modifyPlan.gone()
                            }
                            SalePlanOp.PRODUCTING, SalePlanOp.TRANSPORT -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.visible()
                                binding.cancelPlan.gone()
                                binding.completePlan.gone()
                                binding.modifyPlan.gone()
                            }
                            SalePlanOp.PRODUCT -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.visible()
                                binding.cancelPlan.gone()
                                binding.completePlan.gone()
                                binding.modifyPlan.gone()
                            }
                            else -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.gone()
                                binding.cancelPlan.gone()
                                binding.completePlan.gone()
                                binding.modifyPlan.gone()
                            }
                        }
                    }
                    RoleOp.SALE -> {
                        // For CONFIRM, PRODUCTING, TRANSPORT and PRODUCT, the latest temp plan is
                        // fetched and planTempBean then decides the approval panel. For any other
                        // status there is no fetch, so the panel is hidden here directly.
                        when (planStatus) {
                            SalePlanOp.CONFIRM -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.gone()
                                binding.cancelPlan.visible()
                                binding.completePlan.gone()
                                binding.modifyPlan.gone()
                                mViewModel.getTempPlanLatest(planId)
                            }
                            SalePlanOp.PRODUCTING, SalePlanOp.TRANSPORT -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.visible()
                                binding.cancelPlan.gone()
                                binding.completePlan.visible()
                                binding.modifyPlan.visible()
                                mViewModel.getTempPlanLatest(planId)
                            }
                            SalePlanOp.PRODUCT -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.gone()
                                binding.cancelPlan.visible()
                                binding.completePlan.gone()
                                binding.modifyPlan.visible()
                                mViewModel.getTempPlanLatest(planId)
                            }
                            else -> {
                                binding.makePlan.gone()
                                binding.reportAbnormal.gone()
                                binding.cancelPlan.gone()
                                binding.completePlan.gone()
                                binding.modifyPlan.gone()
                                binding.head.planApplyLl.gone()
                            }
                        }
                    }
                    // Schedule roles also fetch the urge message. For these roles, urgeBeanSuc
                    // turns it into the banner and opens its preview.
                    RoleOp.SCHEDULE_MIXTURE, RoleOp.SCHEDULE_ASPHALT, RoleOp.SCHEDULE_ALL -> {
                        when (productType) {
                            ProductTypeOp.MIXTURE -> {
                                when (planStatus) {
                                    SalePlanOp.CONFIRM -> {
                                        binding.rpdSchedule.gone()
                                        mViewModel.getTempPlanLatest(planId)
                                        mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planId)
                                    }
                                    SalePlanOp.PRODUCTING, SalePlanOp.TRANSPORT, SalePlanOp.PRODUCT -> {
                                        // The schedule-modify button needs both an active status
                                        // and the PLAN_SCHEDULES_ADD permission in the stored user
                                        // permissions.
                                        binding.rpdSchedule.isVisible = SPHelper.userPermissions.contains(PermissionsOp.PLAN_SCHEDULES_ADD.permission)
                                        mViewModel.getTempPlanLatest(planId)
                                        mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planId)
                                    }
                                    else -> {
                                        binding.rpdSchedule.gone()
                                        binding.head.planApplyLl.gone()
                                    }
                                }
                            }
                            ProductTypeOp.ASPHALT -> {
                                binding.rpdSchedule.gone()
                                // The label is picked from the plan's logistics type, P_S versus
                                // everything else, and is shown only when the status branch below
                                // makes asphaltPc visible.
                                binding.asphaltPc.text =
                                    if (LogisticsOp.typeOf(bean.logisticsType) != LogisticsOp.P_S) "    自提    " else "    派车    "
                                when (planStatus) {
                                    SalePlanOp.CONFIRM -> {
                                        binding.makePlan.visible()
                                        binding.reportAbnormal.visible()
                                        binding.asphaltPc.gone()
                                        mViewModel.getTempPlanLatest(planId)
                                        mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planId)
                                    }
                                    SalePlanOp.PRODUCT -> {
                                        binding.makePlan.gone()
                                        binding.reportAbnormal.gone()
                                        binding.asphaltPc.gone()
                                        mViewModel.getTempPlanLatest(planId)
                                        mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planId)
                                    }
                                    SalePlanOp.PRODUCTING, SalePlanOp.TRANSPORT -> {
                                        binding.makePlan.gone()
                                        binding.reportAbnormal.visible()
                                        // Dispatch is offered only while producing or
                                        // transporting, and only with the PLAN_DISPATCH_ADD
                                        // permission.
                                        binding.asphaltPc.isVisible = SPHelper.userPermissions.contains(PermissionsOp.PLAN_DISPATCH_ADD.permission)
                                        mViewModel.getTempPlanLatest(planId)
                                        mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planId)
                                    }
                                    SalePlanOp.COMPLETE -> {
                                        binding.makePlan.gone()
                                        binding.reportAbnormal.gone()
                                        binding.asphaltPc.gone()
                                        binding.head.planApplyLl.gone()
                                    }
                                    else -> {
                                        binding.makePlan.gone()
                                        binding.reportAbnormal.gone()
                                        binding.asphaltPc.gone()
                                        binding.head.planApplyLl.gone()
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    // Logistics users fetch neither the temp plan nor the urge message, so
                    // planApplyLl and urgeLl are not updated for them.
                    RoleOp.LOGISTICS -> {
                        when (productType) {
                            ProductTypeOp.MIXTURE -> {
                                when (planStatus) {
                                    SalePlanOp.CONFIRM -> {
                                        binding.rpdSchedule.gone()
                                    }
                                    SalePlanOp.PRODUCTING, SalePlanOp.TRANSPORT, SalePlanOp.PRODUCT -> {
                                        binding.rpdSchedule.isVisible = SPHelper.userPermissions.contains(PermissionsOp.PLAN_SCHEDULES_ADD.permission)
                                    }
                                    else -> {
                                        binding.rpdSchedule.gone()
                                    }
                                }
                            }
                            ProductTypeOp.ASPHALT -> {
                                binding.rpdSchedule.gone()
                                binding.asphaltPc.text =
                                    if (LogisticsOp.typeOf(bean.logisticsType) != LogisticsOp.P_S) "    自提    " else "    派车    "
                                when (planStatus) {
                                    SalePlanOp.CONFIRM, SalePlanOp.PRODUCT -> {
                                        binding.reportAbnormal.visible()
                                        binding.asphaltPc.gone()
                                    }
                                    SalePlanOp.PRODUCTING, SalePlanOp.TRANSPORT -> {
                                        binding.reportAbnormal.visible()
                                        binding.asphaltPc.isVisible = SPHelper.userPermissions.contains(PermissionsOp.PLAN_DISPATCH_ADD.permission)
                                    }
                                    SalePlanOp.COMPLETE -> {
                                        binding.reportAbnormal.gone()
                                        binding.asphaltPc.gone()
                                    }
                                    else -> {
                                        binding.reportAbnormal.gone()
                                        binding.asphaltPc.gone()
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
                // The header data is bound after the visibility decisions, and then the page is
                // marked as loaded.
                binding.head.planDetail.setData(bean)
                showApiSuccess()
            }
            productPlanBeanErr.observe(this@ReportPlanDetailActivity) {
                // The header is cleared, and the page shows the no-network state only when the
                // error is recognised as such, otherwise the generic API error.
                binding.head.planDetail.setData(null)
                if (isNoNetwork(it)) {
                    showNoNetwork()
                } else {
                    showApiError()
                }
            }
            planScheduleBean.observe(this@ReportPlanDetailActivity) {
                // The refresh indicator is finished with a 200 ms delay. For example, with
                // pageIndex 1 and pages 3, hasNextPage becomes true, the rows replace the list and
                // pageIndex moves to 2. When page 3 of 3 arrives, hasNextPage is false and
                // pageIndex stays at 3.
                binding.rpdSrf.finishRefresh(200)
                hasNextPage = pageIndex < it.pages
                showSchedules(it.records)
            }
            planScheduleBeanErr.observe(this@ReportPlanDetailActivity) {
                binding.rpdSrf.finishRefresh(200)
                // If more pages were expected, the failure is treated as a load-more failure and
                // the shown rows are kept. Otherwise the whole list is swapped for a no-network or
                // error view.
                if (hasNextPage) {
                    scheduleAdapter.loadMoreFail()
                } else {
                    if (isNoNetwork(it)) {
                        scheduleAdapter.setNoNetworkView()
                    } else {
                        scheduleAdapter.setErrorView()
                    }
                }
            }
            exceptionBeanList.observe(this@ReportPlanDetailActivity) {
                // An empty result hides the abnormal section. Otherwise setList replaces its rows
                // with the new records.
                if (it.records.isEmpty()) {
                    binding.head.abnormalLl.gone()
                } else {
                    binding.head.abnormalLl.visible()
                    abnormalAdapter.setList(it.records)
                }
            }
            exceptionBeanListErr.observe(this@ReportPlanDetailActivity) {
                binding.head.abnormalLl.gone()
            }
            completePlanSuc.observe(this@ReportPlanDetailActivity) {
                // Schedule paging restarts from 1 with isDelay set. The plan detail is not
                // re-fetched here.
                dismissLoadingDialog()
                pageIndex = 1
                mViewModel.getSchedulesPqList(planId, pageIndex, isDelay = true)
            }
            completePlanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            confirmPlanSuc.observe(this@ReportPlanDetailActivity) {
                // Refresh notices go to the sale-plan and PLAN work lists. The detail is
                // re-fetched with a second argument of true, and a schedule refresh is posted.
                dismissLoadingDialog()
                postRefreshSalePlan()
                postRefreshWorkList(WorkTargetTypeOp.PLAN.type)
                mViewModel.getPlanDetail(planId, true)
                postRefreshSchedulesPq()
            }
            confirmPlanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            cancelPlanSuc.observe(this@ReportPlanDetailActivity) {
                mViewModel.getPlanDetail(planId, true)
                dismissLoadingDialog()
                postRefreshSalePlan()
            }
            cancelPlanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            saleCompletePlanSuc.observe(this@ReportPlanDetailActivity) {
                mViewModel.getPlanDetail(planId, true)
                dismissLoadingDialog()
                postRefreshSalePlan()
            }
            saleCompletePlanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            saleCompletePlanUrge.observe(this@ReportPlanDetailActivity) {
                // This path is taken instead of saleCompletePlanSuc. Fetching the plan's urge
                // message leads to urgeBeanSuc, which for the SALE role shows the dialog. The
                // isNotEmpty check skips the request when no plan id was given.
                if (planId.isNotEmpty()) {
                    mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, planId)
                }
            }
            urgeBeanSuc.observe(this@ReportPlanDetailActivity) {
                // The payload may be null, meaning no existing urge. Roles other than SALE and the
                // schedule roles ignore the result.
                when (RoleOp.typeOf(roleType)) {
                    RoleOp.SALE -> {
                        dismissLoadingDialog()
                        val builder = SpannableStringBuilder("存在未完成的排期，计划无法完结")
                        val tip = SpannableString("注: 点击【催办】去提醒调度完结排期")
                        // The span covers characters 0 to 18, which is the full 18-character tip,
                        // so the whole second line is drawn in the primary colour.
                        tip.setSpan(
                            ForegroundColorSpan(getCol(R.color.colorPrimary)),
                            0,
                            18,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.append('\n').append(tip)
                        // The positive button runs UrgeDialogAction. With a null urge it opens the
                        // create dialog, otherwise it previews the existing urge.
                        DialogUtil.showTitleMsgDialog(
                            this@ReportPlanDetailActivity,
                            "提示",
                            builder,
                            "催办",
                            posBlock = UrgeDialogAction(it, this@ReportPlanDetailActivity)
                        )
                    }
                    RoleOp.SCHEDULE_MIXTURE, RoleOp.SCHEDULE_ASPHALT, RoleOp.SCHEDULE_ALL -> {
                        // A null urge hides the banner. Otherwise the banner shows the reason and
                        // gets a click handler, and performClick opens the preview right away, so
                        // schedule users see it as soon as it loads.
                        if (it == null) {
                            binding.head.urgeLl.gone()
                        } else {
                            binding.head.urgeLl.visible()
                            binding.head.urgeReason.text = it.reason
                            binding.head.urgeLl.invoke(
                                block = UrgeClickHandler(this@ReportPlanDetailActivity, it)
                            )
                            binding.head.urgeLl.performClick()
                        }
                    }
                    else -> {}
                }
            }
            urgeBeanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            planTempBean.observe(this@ReportPlanDetailActivity) { bean ->
                if (bean.recordVOList == null) {
                    binding.head.planApplyLl.gone()
                } else if (bean.recordVOList.isNotEmpty()) {
                    val planTempItem = bean.recordVOList[0]
                    binding.head.planApplyTime.text = planTempItem.process.createTime
                    // A null tempStatus is treated as 0 before typeOf. REJECT and PASS show the
                    // approver label, and every other status shows the applicant label.
                    when (ApplyStatusOp.typeOf(bean.tempStatus ?: 0)) {
                        ApplyStatusOp.REJECT -> {
                            binding.head.applyStatus.text = "调度审核拒绝"
                            binding.head.planApplyPerson.text = "审批人：${planTempItem.process.processUserName}"
                        }
                        ApplyStatusOp.PASS -> {
                            binding.head.applyStatus.text = "调度审核通过"
                            binding.head.planApplyPerson.text = "审批人：${planTempItem.process.processUserName}"
                        }
                        else -> {
                            binding.head.applyStatus.text = "调度待审核"
                            binding.head.planApplyPerson.text = "申请人：${planTempItem.process.processUserName}"
                        }
                    }
                    // Each emission binds a new PlanApplyItemRecordAdapter, so the history rows
                    // are replaced rather than added to.
                    binding.head.planApplyRv.linearLayoutVertical()
                        .bindItemDecoration(
                            SpacesItemDecoration(this@ReportPlanDetailActivity).setParam(
                                R.color.white,
                                10f.dp2pxToInt
                            )
                        ).bindAdapter(PlanApplyItemRecordAdapter())
                        .setList(planTempItem.tempRecordList)
                    when (RoleOp.typeOf(roleType)) {
                        RoleOp.SALE -> {
                            binding.head.scheduleApplyLl.gone()
                            when (ApplyStatusOp.typeOf(bean.tempStatus ?: 0)) {
                                ApplyStatusOp.REJECT -> {
                                    binding.head.planApplyLl.gone()
                                    // On a reject, the sale user gets the reject dialog only if at
                                    // least one temp record exists; it shows the first record's
                                    // text and time. Acknowledging it runs SalePlanKnowAction.
                                    if (planTempItem.tempRecordList.isNotEmpty()) {
                                        DialogUtil.showSaleKnowScheduleRejectDialog(
                                            this@ReportPlanDetailActivity,
                                            planTempItem.process.processUserName,
                                            planTempItem.tempRecordList[0].record,
                                            planTempItem.tempRecordList[0].createTime,
                                            SalePlanKnowAction(this@ReportPlanDetailActivity)
                                        )
                                    }
                                }
                                ApplyStatusOp.AUDIT -> {
                                    binding.head.planApplyLl.visible()
                                }
                                else -> {
                                    binding.head.planApplyLl.gone()
                                }
                            }
                        }
                        // Schedule roles always see the schedule-apply controls, but the panel
                        // itself appears only while the change is still in AUDIT.
                        RoleOp.SCHEDULE_MIXTURE, RoleOp.SCHEDULE_ASPHALT, RoleOp.SCHEDULE_ALL -> {
                            binding.head.scheduleApplyLl.visible()
                            when (ApplyStatusOp.typeOf(bean.tempStatus ?: 0)) {
                                ApplyStatusOp.AUDIT -> {
                                    binding.head.planApplyLl.visible()
                                }
                                else -> {
                                    binding.head.planApplyLl.gone()
                                }
                            }
                        }
                        else -> {
                            binding.head.planApplyLl.gone()
                        }
                    }
                } else {
                    binding.head.planApplyLl.gone()
                }
            }
            planTempBeanErr.observe(this@ReportPlanDetailActivity) { }
            scheduleApplyPlanSuc.observe(this@ReportPlanDetailActivity) {
                // The temp plan and the detail are re-fetched so the approval panel and buttons
                // show the new state. Refreshes for schedules and the MODIFY_PLAN work list are
                // also posted before the loading dialog closes.
                mViewModel.getTempPlanLatest(planId)
                mViewModel.getPlanDetail(planId, true)
                postRefreshSchedulesPq()
                postRefreshWorkList(WorkTargetTypeOp.MODIFY_PLAN.type)
                dismissLoadingDialog()
            }
            scheduleApplyPlanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            saleKnowPlanSuc.observe(this@ReportPlanDetailActivity) {
                // Only the MODIFY_PLAN work list is refreshed and a toast is shown. The plan
                // detail here is not re-fetched.
                dismissLoadingDialog()
                postRefreshWorkList(WorkTargetTypeOp.MODIFY_PLAN.type)
                "后续可在修改记录中查看驳回原因".toast()
            }
            saleKnowPlanErr.observe(this@ReportPlanDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    private fun showSchedules(records: List<PlanScheduleBean>) {
        // An empty page shows the no-data view. Page 1 replaces the rows and later pages append.
        // pageIndex advances only when hasNextPage was set by the same response, and the load-more
        // footer is reset each time.
        if (records.isEmpty()) {
            scheduleAdapter.setNoDataView()
        } else if (pageIndex == 1) {
            scheduleAdapter.setList(records)
        } else {
            scheduleAdapter.addData(records)
        }
        if (hasNextPage) {
            pageIndex++
        }
        scheduleAdapter.loadMoreComplete()
    }

    private object AbnormalAdapterFactory : () -> AbnormalAdapter {
        override fun invoke() = AbnormalAdapter()
    }

    /**
     * Reads planId when invoked and sends it with REJECT and the remark typed into the audit box.
     * The loading dialog stays up until a result observer closes it.
     */
    private class RejectPlanHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(importantScheduleRemark: String) {
            activity.showLoadingDialog()
            activity.mViewModel.scheduleApprovePlan(
                activity.planId,
                ApplyStatusOp.REJECT,
                importantScheduleRemark
            )
        }
    }

    /**
     * The same as RejectPlanHandler, but sends the PASS status.
     */
    private class PassPlanHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(importantScheduleRemark: String) {
            activity.showLoadingDialog()
            activity.mViewModel.scheduleApprovePlan(
                activity.planId,
                ApplyStatusOp.PASS,
                importantScheduleRemark
            )
        }
    }

    /**
     * Runs from the asphalt confirmation dialog. Unlike the direct MIXTURE path, it passes true to
     * confirmPlan.
     */
    private class ConfirmPlanAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.confirmPlan(activity.planId, true)
        }
    }

    /**
     * Runs from the cancel confirmation dialog and reads planId at that moment.
     */
    private class SaleCancelPlanAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.saleCancelPlan(activity.planId)
        }
    }

    /**
     * Runs from the completion confirmation dialog. The answer comes back as either a success or
     * the urge path handled by saleCompletePlanUrge.
     */
    private class SaleCompletePlanAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.saleCompletePlan(activity.planId)
        }
    }

    /**
     * Re-fetches the header's abnormal list after a plan-level exception has been saved.
     */
    private class ExceptionQueryAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.mViewModel.getException(
                activity.planId,
                1,
                1
            )
        }
    }

    /**
     * Opens the vehicle dialog for the schedule row that was tapped, paired with this plan's id.
     */
    private class ScheduleCarDialogHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            SchedulesPqCarDialog.newInstance(
                schedulesId,
                activity.planId
            ).show(activity.supportFragmentManager, SchedulesPqCarDialog.Tag)
        }
    }

    private class ScheduleZtDialogHandler(private val activity: ReportPlanDetailActivity) : (
        String,
        String,
        String,
        String
    ) -> Unit {
        /**
         * The four strings arrive by position as schedule id, schedule status, role type and user
         * id, and are forwarded in that same order.
         */
        override fun invoke(
            s: String,
            ss: String,
            sss: String,
            ssss: String
        ) {
            showZtDialog(s, ss, sss, ssss)
        }

        private fun showZtDialog(
            schedulesId: String,
            schedulesStatus: String,
            roleType: String,
            userId: String
        ) {
            SchedulesPqZtDialog.newInstance(
                schedulesId,
                schedulesStatus,
                roleType,
                userId,
            ).show(activity.supportFragmentManager, SchedulesPqZtDialog.Tag)
        }

    }

    /**
     * Re-fetches the header's abnormal list after a schedule-level exception has been saved, using
     * the same request as ExceptionQueryAction.
     */
    private class SaveExceptionCompleteAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.mViewModel.getException(
                activity.planId,
                1,
                1
            )
        }
    }

    private class SaveExceptionHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        /**
         * A schedule-level report uses E_SCHEDULES with the plan id and the tapped schedule's id.
         */
        override fun invoke(schedulesId: String) {
            SaveExceptionDialog.newInstance(
                ExceptionOp.E_SCHEDULES.type,
                activity.planId,
                schedulesId
            ).addCompleteBlock(SaveExceptionCompleteAction(activity))
                .show(activity.supportFragmentManager, SaveExceptionDialog.Tag)
        }
    }

    private object ScheduleCarRouteHandler : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            ARouter.getInstance().build("/app/scheduleCar")
                .withString("id", schedulesId)
                .navigation()
        }
    }

    private object ScheduleZtRouteHandler : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            ARouter.getInstance().build("/app/scheduleZt")
                .withString("id", schedulesId)
                .navigation()
        }
    }

    /**
     * Keeps the schedule id from the click so that the reason entered later is sent for that same
     * schedule.
     */
    private class SchedulesCompleteReasonHandler(
        private val activity: ReportPlanDetailActivity,
        private val schedulesId: String
    ) : (String) -> Unit {
        override fun invoke(reason: String) {
            activity.showLoadingDialog()
            activity.mViewModel.schedulesCompletePlan(schedulesId, reason)
        }
    }

    private class SchedulesCompleteClickHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        /**
         * Sends a click track point that includes the schedule id, then opens the audit box. The
         * reason typed there goes to SchedulesCompleteReasonHandler.
         */
        override fun invoke(schedulesId: String) {
            "P15_05".clickEvent(
                activity, TrackOrderBean(
                    orderNo = activity.orderNo,
                    planNo = activity.planId,
                    schedulesId = schedulesId,
                )
            )
            DialogUtil.showAuditEditBox(
                activity,
                8,
                SchedulesCompleteReasonHandler(activity, schedulesId)
            )
        }
    }

    private class UrgeDialogAction(
        private val urgeBean: UrgeBean?,
        private val activity: ReportPlanDetailActivity
    ) : () -> Unit {
        /**
         * A null urge opens SaveUrgeDialog to create a PLAN urge for this plan. An existing urge
         * is previewed with the SALE role.
         */
        override fun invoke() {
            if (urgeBean == null) {
                SaveUrgeDialog.newInstance(
                    UrgeTypeOp.PLAN.type, activity.planId
                ).show(activity.supportFragmentManager, SaveUrgeDialog.Tag)
            } else {
                DialogUtil.showPreviewUrge(activity, urgeBean, RoleOp.SALE)
            }
        }

    }

    private class UrgeClickHandler(
        private val activity: ReportPlanDetailActivity,
        private val urgeBean: UrgeBean
    ) : (View) -> Unit {
        /**
         * Looks up the role from roleType at click time and passes saleUserName, which the plan
         * detail has filled by then.
         */
        override fun invoke(it: View) {
            DialogUtil.showPreviewUrge(
                activity,
                urgeBean,
                RoleOp.typeOf(activity.roleType),
                activity.saleUserName
            )
        }
    }

    private class SalePlanKnowAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        /**
         * Tells the server the sale user has seen the reject. saleKnowPlanSuc or saleKnowPlanErr
         * then closes the loading dialog.
         */
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.salePlanKnow(activity.planId)
        }
    }

    private object NoOpHandler : (String) -> Unit {
        override fun invoke(p1: String) {}
    }
}
