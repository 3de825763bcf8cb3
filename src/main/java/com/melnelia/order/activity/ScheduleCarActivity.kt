package com.melnelia.order.activity

import android.view.ViewGroup
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.inflate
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
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvRlmaginBinding
import com.melnelia.databinding.HeadPqDetailBinding
import com.melnelia.order.adapter.ScheduleDispatchAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/scheduleCar")
class ScheduleCarActivity :
    BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {


    /**
     * The header is inflated against the RecyclerView's parent and created lazily, on its first
     * use in initView, when it is added as the adapter header.
     */
    private val headBinding: HeadPqDetailBinding by lazy { (binding.commonRcv.parent as ViewGroup).inflate() }

    private val adapter by lazy { ScheduleDispatchAdapter(true) }

    /**
     * Comes from the "id" intent extra, or "" when the extra is absent. It keys every detail and
     * dispatch request and is also passed on to the add-dispatch screen.
     */
    private var scheduleId = ""
    /**
     * Stays null until the schedule detail arrives, so onClick refuses to navigate before then.
     */
    private var deptId: String? = null
    private var productType = ""
    /**
     * Holds the next page to request. It is reset to 1 on refresh, on retry and on the refresh
     * event, and is only advanced in setDispatchList.
     */
    private var page = 1
    /**
     * Set from each list response before setDispatchList runs. The error observer reads it to tell
     * a failed later page from a failed first load.
     */
    private var hasMore: Boolean = false
    private var orderNo = ""
    private var planNo = ""

    /**
     * Tracking uses orderNo and planNo from the schedule detail, so both are empty strings until
     * that detail has loaded.
     */
    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(orderNo, planNo, scheduleId)
    }
    override fun getDurationEventNo(): String {
        return "P17_01"
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun getPageTitle(): String = binding.commonTb.getTitle().toString()

    /**
     * An empty batch shows the no-data view. Otherwise page 1 replaces the list and any later page
     * is appended.
     */
    private fun setDispatchList(it: List<PlanDispatchBean>) = it.run {
        if (isEmpty()){
            adapter.setNoDataView()
        }
        else {
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }
        }
        // For example, with 3 pages: page 1 gives hasMore = 1 < 3, so page becomes 2; page 2 gives
        // 2 < 3, so page becomes 3; page 3 gives 3 < 3 = false, so page stays 3 and the next
        // load-more ends the list.
        if (hasMore) {
            page++
        }
        adapter.loadMoreComplete()
    }

    override fun bindLiveEvent() {
        // Another screen can post this event to reload only the dispatch list from page 1. The
        // header detail is left as it is.
        receiveLctEventBus("refreshSchedulesDispatch", this) { _: String ->
            page = 1
            mViewModel.getPlanDispatch(scheduleId, page, isDelay = true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        scheduleId = intent?.getStringExtra("id") ?: ""
        binding.apply {
            commonTb.setTitle("派车")
            action.text = "新增派车"
            action.visible()
            commonTb.setTitleColor(getCol(R.color.colorPrimary))
            // Lets the header stay visible above the loading, empty and error views.
            adapter.headerWithEmptyEnable = true
            adapter.addHeaderView(headBinding.root)
            commonSrf.setOnRefreshListener(this@ScheduleCarActivity)
            commonRcv
                .linearLayoutVertical()
                .bindItemDecoration(SpacesItemDecoration(this@ScheduleCarActivity).setParam(R.color.bg_default, 10f.dp2pxToInt))
                .bindAdapter(adapter)
                .addOnLoadMoreListener(this@ScheduleCarActivity)
                .addOnRetryListener {
                    // Retry restarts from page 1 and reloads both the header detail and the list.
                    page = 1
                    mViewModel.getScheduleDetail(scheduleId)
                    mViewModel.getPlanDispatch(scheduleId, page)
                }
        }
        //页面第一次加载时就显示界面的loading
        adapter.setLoadingView()
        mViewModel.getScheduleDetail(scheduleId)
        mViewModel.getPlanDispatch(scheduleId, page)
    }

    override fun startObserve() {
        // Keeps orderNo, planNo, deptId and productType for tracking and for the add-dispatch
        // route, then fills in the header.
        mViewModel.scheduleBean.observe(this) {
            orderNo = it.orderNo
            planNo = it.planNo
            deptId = it.deptId
            productType = it.productType
            headBinding.pqNo.text = it.schedulesId
            // The duration row is shown only for the MIXTURE product type.
            headBinding.pqTimeCsl.isVisible = ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE
            // Shows the first sub-detail's powerUpTime; tapping the row opens a popup listing all
            // the sub-details.
            if (it.subDetails.isNotEmpty()) {
                headBinding.pqTime.text = it.subDetails.first().powerUpTime
                headBinding.pqTimeCsl.invoke {
                    DialogUtil.showPQDurationPop(this@ScheduleCarActivity, it.subDetails)
                }
            }
            headBinding.pqCount.text = it.productCount + "吨"
            headBinding.pqRealityCount.text = it.realityCount.isNullEmpty().changeDouble().toString() + "吨"
        }
        mViewModel.scheduleBeanErr.observe(this) {
        }
        mViewModel.planDispatchBeanList.observe(this) {
            // Ends the pull-to-refresh animation on success and on failure alike.
            binding.commonSrf.finishRefresh(200)
            // hasMore must be computed before setDispatchList, which uses it to decide whether to
            // advance page.
            hasMore = page < it.pages
            setDispatchList(it.records)
        }
        mViewModel.planDispatchBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // When a later page fails, only the load-more footer shows the failure. Otherwise the
            // whole list is replaced by a no-network view or a generic error view.
            if (hasMore) {
                adapter.loadMoreFail()
            }
            else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                }
                else {
                    adapter.setErrorView()
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads both the header detail and the first page of the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getScheduleDetail(scheduleId)
        mViewModel.getPlanDispatch(scheduleId, page)
    }

    override fun onClick() {
        binding.action.invoke {
            // The click is tracked before the deptId check, so it is recorded even when navigation
            // is refused.
            clickEvent(
                "P17_02",
                this@ScheduleCarActivity, TrackOrderBean(orderNo,
                planNo, scheduleId)
            )
            if (deptId.isNullOrEmpty()){
                toast("没有获取到商户ID")
                return@invoke
            }
            // Opens the add-dispatch screen with schedulePlanType "0" and this schedule's id,
            // deptId and productType.
            ARouter.getInstance().build("/app/scheduleAdd")
                .withString("schedulePlanType", "0")
                .withString("id", scheduleId)
                .withString("deptId", deptId)
                .withString("productType", productType)
                .navigation()
        }
    }

    override fun onLoadMore() {
        // page already points at the next unloaded page, so it is requested as it stands. Without
        // more pages, the footer shows the end of the list.
        if (hasMore) {
            mViewModel.getPlanDispatch(scheduleId, page)
        }
        else {
            adapter.loadMoreEnd()
        }
    }
}
