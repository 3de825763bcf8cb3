/*
 * Shows one logistics schedule, taking its id from the launching intent, and fills a header view
 * with detail about it above a paged list of dispatch records. The schedule detail comes first
 * because it sets planNo, and its observer then requests the plan detail, the exception list and
 * page 1 of dispatches. Pull-to-refresh and load-more request only dispatch pages, and share the
 * page and hasMore fields with the dispatch observers. A "refreshSchedulesDispatch" event reloads
 * the whole schedule, which also restarts the dispatch list at page 1.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.after
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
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
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityLogisticsDetailBinding
import com.melnelia.databinding.HeadLogisticsBinding
import com.melnelia.order.adapter.AbnormalAdapter
import com.melnelia.order.adapter.LogisticsDispatchAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import kotlin.collections.first

/*
*
* 排期-物流排期
*
* */
@Route(path = "/app/logisticsSchedule")
class LogisticsDetailActivity : BaseActivity<ActivityLogisticsDetailBinding, CommonViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * The header is inflated against the recycler's parent without being attached, and is added to
     * the dispatch adapter as a header each time a schedule arrives.
     */
    private val headBinding: HeadLogisticsBinding by lazy {
        val parent = binding.commonRcv.parent as ViewGroup
        HeadLogisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Empty until the schedule detail arrives, so the abnormal-list and report actions send an
     * empty string if they are clicked before that.
     */
    internal var planNo: String = ""
    internal var scheduleId: String = ""
    /**
     * Starts as P_S and is replaced with the schedule's logistics type on each schedule emission.
     */
    private var logisticsOp: LogisticsOp = LogisticsOp.P_S
    private val dispatchAdapter by lazy {
        LogisticsDispatchAdapter(
            ScheduleDialogListener(
                this
            )
        )
    }

    private val abnormalAdapter by lazy { AbnormalAdapter() }

    /**
     * The next dispatch page to request: set to 1 on refresh and on each schedule load, and moved
     * forward only in updateDispatchList when more pages remain.
     */
    internal var page = 1
    /**
     * Comes from the last dispatch response and decides between asking for the next page or ending
     * load-more, and between a load-more failure and a full error view.
     */
    private var hasMore = false


    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java


    override fun bindLiveEvent() {
        // Reloads the schedule detail rather than only the dispatch list, so the header and the
        // list are rebuilt together.
        receiveLctEventBus("refreshSchedulesDispatch", this) { _: String ->
            mViewModel.getScheduleDetail(scheduleId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        scheduleId = intent?.getStringExtra("schedulesId") ?: ""
        // When no schedule id is passed, the screen is closed.
        if (scheduleId.isEmpty()) finish()
        binding.commonTb.setTitle("排期详情")
        binding.commonSrf.setOnRefreshListener(this)
        headBinding.AbnormalRcv.linearLayoutVertical()
            .bindAdapter(abnormalAdapter)
        initLoadSir(binding.commonSrf)
        mViewModel.getScheduleDetail(scheduleId)
    }

    override fun loadErrorClick() {
        mViewModel.getScheduleDetail(scheduleId)
    }

    /**
     * Refresh requests page 1 of dispatches only; the header fields are not reloaded here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getPlanDispatch(scheduleId, page)
    }

    override fun onClick() {
        headBinding.abnormalMore.invoke {
            ARouter.getInstance()
                .build("/app/abnormalList")
                .withString("id", planNo)
                .navigation()
        }
        binding.reportAbnormal.invoke { //上报异常
            SaveExceptionDialog.newInstance(ExceptionOp.E_SCHEDULES.type, planNo, scheduleId)
                .addCompleteBlock(LogisticsExceptionQueryAction(this@LogisticsDetailActivity))
                .show(
                    supportFragmentManager,
                    SaveExceptionDialog.Tag
                )
        }
        binding.asphaltPc.invoke {//添加车辆
            ARouter.getInstance()
                .build("/app/scheduleCar")
                .withString("id", scheduleId).navigation()
        }
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getPlanDispatch(scheduleId, page)
        } else {
            dispatchAdapter.loadMoreEnd()
        }
    }


    override fun startObserve() {
        mViewModel.productPlanBean.observe(this) {
            headBinding.projectNameTv.text = it.projectName
            headBinding.productNameTv.text = it.productName
            // The first-level row is only made visible when a stored classification matches
            // firstLevelId, and it is never hidden here.
            SPHelper.firstClassificationBeans
                .firstOrNull { firstBean -> firstBean.value == it.firstLevelId }
                ?.let { bean: FirstClassificationBean ->
                    headBinding.firstLevelCsl.visible()
                    headBinding.firstLevelTv.text = bean.label
                }
            headBinding.logisticsTypeTv.text = LogisticsOp.typeOf(it.logisticsType).des
            // The address row, and with it the navigation click, is visible only for the P_S
            // logistics type.
            headBinding.addressCsl.isVisible = LogisticsOp.typeOf(it.logisticsType) == LogisticsOp.P_S
            headBinding.arrivalTimeTv.text = it.arrivalTime
            headBinding.receiveAddressTv.text = it.receiveAddress
            headBinding.planRemarkTv.text = it.planRemark
            // The pq time row is visible only when the product type is MIXTURE.
            headBinding.pqTimeCsl.isVisible = ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE
            headBinding.addressCsl.invoke {//导航
                MapRouteNavigator(it).invoke(this)
            }
        }
        // A failed plan detail request is ignored, so the header keeps whatever it showed before.
        mViewModel.productPlanBeanErr.observe(this) { }
        mViewModel.scheduleBean.observe(this) {
            planNo = it.planNo
            logisticsOp = LogisticsOp.typeOf(it.logisticsType)
            val schedulesPlanOp = SchedulesPlanOp.typeOf(it.schedulesStatus)
            headBinding.schedulesStatusTv.apply {
                text = schedulesPlanOp.status
                setTextColor(getCol(schedulesPlanOp.textColor))
            }
            headBinding.schedulesIdTv.text = it.schedulesId
            binding.asphaltPc.isVisible = schedulesPlanOp != SchedulesPlanOp.COMPLETE
            // The power-up time and its duration popup come from the first sub-detail only; with
            // an empty list, the text and click are left as they were.
            if (it.subDetails.isNotEmpty())
                headBinding.powerUpTimeTv.apply {
                    text = it.subDetails.first().powerUpTime
                    invoke {
                        DurationPopClickListener(this@LogisticsDetailActivity, it).invoke(this)
                    }
                }
            headBinding.productCountTv.text = it.productCount.after(getString(R.string.tons))
            // A missing vehicle count shows "-", so the unit "辆" is never appended to an empty
            // value.
            headBinding.outVehiclesTv.text = if (it.outVehicles.isNullOrEmpty()) "-" else (it.outVehicles + "辆")
            headBinding.realityCountTv.text =
                if (it.realityCount.isNullOrEmpty()) "-" else it.realityCount.after(getString(R.string.tons))
            headBinding.receivedTv.text = it.received.isNullEmpty().changeDouble()
                .toString()
                .after(getString(R.string.tons))
            headBinding.dispatchCountTv.text = it.dispatchCount
            headBinding.surplusCountTv.text = it.surplusCount
            // Completed schedules hide the progress area; otherwise the bar's width is a
            // percentage of the layout, for example dispatchCount 30 over productCount 120 gives
            // 0.25, a quarter of the width.
            if (schedulesPlanOp == SchedulesPlanOp.COMPLETE) headBinding.csl.gone()
            else {
                headBinding.csl.visible()
                val set = ConstraintSet()
                set.clone(headBinding.csl)
                set.constrainPercentWidth(
                    R.id.progressTv,
                    (it.dispatchCount.changeDouble() / it.productCount.changeDouble()).toFloat()
                )
                set.applyTo(headBinding.csl)
            }
            // These requests depend on planNo, so they can only be sent after the schedule has
            // arrived.
            mViewModel.getPlanDetail(planNo) //地址
            mViewModel.getException(planNo, 1, 1)
            dispatchAdapter.apply {
                // Existing headers are removed first so that repeated schedule emissions don't
                // stack copies, and headerWithEmptyEnable keeps the header shown above the
                // loading, empty or error view.
                removeAllHeaderView()
                headerWithEmptyEnable = true
                addHeaderView(headBinding.root)
            }
            binding.commonRcv.linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(this).setParam(
                        R.color.bg_default,
                        10f.dp2pxToInt
                    )
                )
                .bindAdapter(dispatchAdapter)
                .addOnLoadMoreListener(this@LogisticsDetailActivity)
                .addOnRetryListener(PlanDispatchAction(this@LogisticsDetailActivity))
            // The list shows a loading view and restarts at page 1 whenever the schedule is
            // loaded.
            dispatchAdapter.setLoadingView()
            page = 1
            mViewModel.getPlanDispatch(scheduleId, page)
            showApiSuccess()
        }

        mViewModel.scheduleBeanErr.observe(this) {
            // Only the schedule load switches the whole screen to the no-network or error state.
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
        mViewModel.exceptionBeanList.observe(this) {
            // The exception section is hidden when the response has no records or the request
            // fails.
            if (it.records.isEmpty()) headBinding.abnormalLl.gone()
            else {
                headBinding.abnormalLl.visible()
                abnormalAdapter.setList(it.records)
            }
        }
        mViewModel.exceptionBeanListErr.observe(this) { headBinding.abnormalLl.gone() }
        //派车单里的车
        mViewModel.planDispatchBeanList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // For example, after page 1 of a 3-page result, 1 < 3 makes hasMore true.
            hasMore = page < it.pages
            updateDispatchList(it.records)
        }

        mViewModel.planDispatchBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // With more pages pending, the failure counts as a load-more failure, so loaded rows
            // stay; otherwise the list shows a network or error view.
            if (hasMore) dispatchAdapter.loadMoreFail()
            else {
                if (isNoNetwork(it))
                    dispatchAdapter.setNoNetworkView()
                else
                    dispatchAdapter.setErrorView()
            }
        }
    }


    private fun updateDispatchList(list: List<PlanDispatchBean>) {
        // An empty response shows the no-data view; otherwise page 1 replaces the list and later
        // pages are appended.
        if (list.isEmpty())
            dispatchAdapter.setNoDataView()
        else
            if (page == 1) dispatchAdapter.setList(list)
            else dispatchAdapter.addData(list)

        // Tracing 3 pages: page 1 arrives, hasMore is true and page becomes 2; page 3 arrives, 3 <
        // 3 is false and page stays 3, so the next onLoadMore calls loadMoreEnd.
        if (hasMore) page++
        dispatchAdapter.loadMoreComplete()
    }
}
