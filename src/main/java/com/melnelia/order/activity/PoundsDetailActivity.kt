/*
 * Shows one delivery schedule: a header card with schedule and plan facts, then a paged list of
 * the cars assigned to it. The schedule id comes from the launching intent. The first request
 * loads the schedule; its result fills the header, sets the plan id, order number and logistics
 * type, triggers the plan, exception and first car-page requests, and attaches the header to the
 * car list. A pull-to-refresh, a retry or the "refreshPoundsCarList" event resets paging and
 * repeats the whole chain from the schedule request. Car-row callbacks open upload, scan,
 * exception and map-route flows using the ids stored by the last schedule load.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvRlmaginBinding
import com.melnelia.databinding.HeadPoundsBinding
import com.melnelia.order.adapter.AbnormalAdapter
import com.melnelia.order.adapter.PoundsCarAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

@Route(path = "/app/poundsOrder")
class PoundsDetailActivity :
    BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Recomputed after every car page as `pageNum < pages`, so a car-page error still sees the
     * value from the previous page.
     */
    internal var hasMore = false

    // header view inflated against the list's parent
    internal val headBinding: HeadPoundsBinding by lazy {
        // Reading `binding` here means the header must not be touched before the activity's
        // binding exists; attachToRoot is false so the view can be added later as an adapter
        // header.
        val parent = binding.commonRcv.parent as ViewGroup
        HeadPoundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    //计划id
    internal var planId = ""

    /**
     * Stays P_S until a schedule load replaces it, so the car adapter and search screen see that
     * default before then.
     */
    internal var logisticsOp = LogisticsOp.P_S

    //排期id
    internal var schedulesId = ""

    // 页码
    internal var pageNum = 1

    /**
     * Fills the exception list inside the header card, which is hidden when the plan has no
     * exception records.
     */
    internal val abnormalAdapter by lazy {
        AbnormalAdapter()
    }

    /**
     * Holds the car rows under the header card and drives the load-more, empty, error and loading
     * states.
     */
    internal val carAdapter by lazy {
        PoundsCarAdapter()
    }

    override fun getDurationEventNo(): String = "P23_01"

    override fun getPageTitle(): String = binding.commonTb.title.toString()

    /**
     * `orderNo` is null until the first schedule load, so events sent earlier carry no order
     * number.
     */
    override fun getTrackPointEvBean(): TrackOrderBean = TrackOrderBean(orderNo, planId, schedulesId)

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a schedule id none of the requests can be built, so the screen closes.
        schedulesId = intent?.getStringExtra("schedulesId") ?: ""
        if (schedulesId.isEmpty()) {
            finish()
        }
        binding.commonTb.setTitle("排期详情")
        binding.commonTb.setRightTitle("搜车辆")
        binding.commonTb.setRightTitleColor(getCol(R.color.colorPrimary))
        // These callbacks read `planId`, `schedulesId` and `logisticsOp` when the user taps, not
        // now, so they carry whatever the latest schedule load stored.
        carAdapter
            .setReportAbnormalBlock {
                SaveExceptionDialog.newInstance(ExceptionOp.E_DRIVER.type, planId, it)
                    .addCompleteBlock(RetryAction(this))
                    .show(supportFragmentManager, SaveExceptionDialog.Tag)
            }
            .setReportPoundsBlock {
                "P23_02".clickEvent(this,
                    TrackOrderBean(orderNo,
                        planId,
                        schedulesId,
                        it.dispatchId,
                        it.planDriverId,
                        it.carNo))
                // The product type picks the upload screen: MIXTURE opens
                // "/app/uploadPoundsOrder", and every other type opens the asphalt variant.
                ProductTypeOp.typeOf(it.productType).run {
                    ARouter.getInstance()
                        .build(
                            when {
                                this == ProductTypeOp.MIXTURE -> {
                                    "/app/uploadPoundsOrder"
                                }
                                else -> {
                                    "/app/uploadAsphaltPoundsOrder"
                                }
                            }
                        )
                        .withString("driverId", it.driverId)
                        .withString("driverName", it.driverName)
                        .withString("driverPhone", it.driverPhone)
                        .withString("driverNo", it.carNo)
                        .withString("schedulesId", schedulesId)
                        .withString("logisticsType", logisticsOp.type)
                        .withString("planDriverId", it.planDriverId)
                        .withString("planDispatchId", it.dispatchId)
                        .withString("id", planId)
                        .navigation()
                }
            }
            .setPoundsBlock(ScanNavigator)
            .setTrackBlock { it, planDriverStatus ->
                planDriverId = it
                // The car id and its status are kept on the activity so the map-route result
                // observer can attach them once the route data comes back.
                driverStatus = planDriverStatus
                PermissionUtil.requestLocation(this, PoundsMapRouteAction(this),
                    permissionDenied = MapRouteFallbackAction(this))
            }
        binding.commonSrf.setOnRefreshListener(this)
        headBinding.AbnormalRcv
            .linearLayoutVertical()
            .bindAdapter(abnormalAdapter)
        // The load state is bound to the refresh layout before the first request, so
        // `showApiSuccess`, `showApiError` and `showNoNetwork` act on it.
        initLoadSir(binding.commonSrf)
        mViewModel.getScheduleDetail(schedulesId)
    }

    /**
     * Only the schedule is requested here; its observer then asks for page 1 of the cars, which
     * replaces the list because `pageNum` was reset.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getScheduleDetail(schedulesId)
    }

    /**
     * Example with 3 pages: after page 1 `hasMore` is true and `pageNum` is 2, so page 2 is
     * requested; after page 3, `3 < 3` is false and the list is marked as ended.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getSchedulesDrivers(schedulesId, pageNum)
        } else {
            carAdapter.loadMoreEnd()
        }
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshPoundsCarList", this) {
            pageNum = 1
            mViewModel.getScheduleDetail(schedulesId)
        }
    }

    /**
     * The schedule observer is the hub. The plan, exception and car-page requests are only issued
     * from there, after `planId` is known.
     */
    override fun startObserve() {
        mViewModel.productPlanBean.observe(this) {
            headBinding.projectName.text = it.projectName
            headBinding.productName.text = it.productName
            // The first-level row is shown only when the cached classification list has an entry
            // whose value matches the plan's `firstLevelId`.
            SPHelper.firstClassificationBeans.find { find ->
                find.value == it.firstLevelId
            }?.run {
                headBinding.firstLevelCsl.visible()
                headBinding.firstLevel.text = label
            }
            headBinding.mode.text = LogisticsOp.typeOf(it.logisticsType).des
            // The address row appears only for P_S logistics, and the duration row only for
            // MIXTURE products.
            headBinding.addressCsl.isVisible = LogisticsOp.typeOf(it.logisticsType) == LogisticsOp.P_S
            headBinding.address.text = it.receiveAddress
            headBinding.remark.text = it.planRemark
            headBinding.pqTimeCsl.isVisible = ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE
            headBinding.addressCsl.invoke(block = MapScanRouteClickListener(it))
        }
        mViewModel.productPlanBeanErr.observe(this) { }
        /**
         * 获取排期详情成功
         */
        mViewModel.scheduleBean.observe(this) {
            orderNo = it.orderNo
            planId = it.planNo
            logisticsOp = LogisticsOp.typeOf(it.logisticsType)
            SchedulesPlanOp.typeOf(it.schedulesStatus).run {
                headBinding.schedulesStatus.setText(status)
                headBinding.schedulesStatus.setTextColor(getCol(textColor))
            }
            headBinding.pqNo.text = it.schedulesId
            // Only the first sub-detail's power-up time is shown. With no sub-details the duration
            // text and its click handler are left as they were.
            if (it.subDetails.isNotEmpty()) {
                headBinding.pqTime.text = it.subDetails.first().powerUpTime
                headBinding.pqTime.invoke(block = PqDurationClickListener(this, it))
            }
            headBinding.pqCount.text = "${it.productCount}吨"
            headBinding.outVehicles.text = if (it.outVehicles.isNullOrEmpty()) "-" else "${it.outVehicles}辆"
            headBinding.realityCount.text = if (it.realityCount.isNullOrEmpty()) "-" else "${it.realityCount}吨"
            headBinding.received.text = "${it.received.isNullEmpty().changeDouble()}吨"
            // Both requests need the `planNo` just stored above, so they cannot be issued before
            // this observer runs.
            mViewModel.getPlanDetail(planId)
            mViewModel.getException(planId, 1, 1)
            // The same header view is added again on every schedule load, so the old one is
            // removed first.
            carAdapter.removeAllHeaderView() //清除旧头部
            // Keeps the header card visible while the list shows its empty, error or no-network
            // view.
            carAdapter.headerWithEmptyEnable = true
            carAdapter.addHeaderView(headBinding.root)
            binding.commonRcv
                .linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(this)
                        .setParam(R.color.bg_default, 10f.dp2pxToInt)
                )
                .bindAdapter(carAdapter)
                .addOnLoadMoreListener(this)
                .addOnRetryListener(ScheduleReloadAction(this))
            carAdapter.setLogisticsOp(logisticsOp)
            carAdapter.setLoadingView()
            // `pageNum` is 1 here after a refresh or a reload event, so the car list starts again
            // from its first page.
            mViewModel.getSchedulesDrivers(schedulesId, pageNum)
            showApiSuccess()
        }

        mViewModel.scheduleBeanErr.observe(this) {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        /**
         * 获取车辆成功
         */
        mViewModel.planDriverBeanList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Example: `pageNum` 2 and 2 pages gives false, so no further page is requested.
            hasMore = pageNum < it.pages
            showPlanDrivers(it.records)
        }

        mViewModel.planDriverBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // A failed later page only marks load-more as failed and keeps the rows already shown.
            // Without more pages, the error replaces the list content.
            if (hasMore) {
                carAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    carAdapter.setNoNetworkView()
                } else {
                    carAdapter.setErrorView()
                }
            }
        }

        mViewModel.exceptionBeanList.observe(this) {
            if (it.records.isEmpty()) {
                headBinding.abnormalLl.gone()
            } else {
                headBinding.abnormalLl.visible()
                abnormalAdapter.setList(it.records)
            }
        }

        mViewModel.exceptionBeanListErr.observe(this) {
            headBinding.abnormalLl.gone()
        }

        // Navigation happens only if a car's track callback stored `planDriverId`. The route bean
        // is sent as a JSON string.
        mViewModel.mapRouteBeanSuc.observe(this) {
            dismissLoadingDialog()
            planDriverId?.run {
                it.planDriverId = this
                it.planId = planId
                // A car whose status is not COMPLETE is marked as still driving on the route
                // screen.
                it.isDriving = driverStatus != DriverStatusOp.COMPLETE
                ARouter.getInstance()
                    .build("/app/mapRoutePlan")
                    .withString("mapRouteBean", GsonUtil.GsonString(it))
                    .navigation()
            }
        }
        mViewModel.mapRouteBeanErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }

    /**
     * A retry from the error page reloads the schedule, which then reloads everything that depends
     * on it.
     */
    override fun loadErrorClick() {
        mViewModel.getScheduleDetail(schedulesId)
    }

    /**
     * Set together with `planDriverId` by the track callback, and read when the route result
     * arrives.
     */
    internal var driverStatus = DriverStatusOp.DEFAULT

    /**
     * `pageNum` 1 replaces the rows and later pages are appended. `pageNum` advances only while
     * more pages remain, so the next load-more asks for the right page.
     */
    internal fun showPlanDrivers(list: List<PlanDriverBean>) {
        if (list.isEmpty()) {
            carAdapter.setNoDataView()
        } else {
            if (pageNum == 1) {
                carAdapter.setList(list)
            } else {
                carAdapter.addData(list)
            }
        }
        if (hasMore) {
            pageNum++
        }
        // Finishes this load-more round in every case, so the adapter can trigger the next one.
        carAdapter.loadMoreComplete()
    }

    /**
     * The search screen receives `planId` and the logistics type from the last schedule load, and
     * empty or default values before one.
     */
    override fun onClick() {
        binding.commonTb.rightView.invoke {
            ARouter.getInstance()
                .build("/app/poundsSearch")
                .withString("logisticsType", logisticsOp.type)
                .withString("schedulesId", schedulesId)
                .withString("planId", planId)
                .navigation()
        }

        // The exception list screen is keyed by `planId`, which is empty until the schedule has
        // loaded.
        headBinding.abnormalCsl.invoke {
            ARouter
                .getInstance()
                .build("/app/abnormalList")
                .withString("id", planId)
                .navigation()
        }
    }

    /**
     * Null until a car's track button is tapped, and while null the map-route result opens
     * nothing.
     */
    internal var planDriverId: String? = null

    /**
     * Taken from the schedule result and used only in the tracking event beans.
     */
    internal var orderNo: String? = null
}
