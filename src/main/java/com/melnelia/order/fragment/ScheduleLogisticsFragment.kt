/*
 * Shows a paged list of logistics schedules filtered by a status passed in the fragment arguments.
 * lazyLoad, pull-to-refresh and retry each reset pageNum to 1 and ask CommonViewModel for that
 * page. onLoadMore asks for the next page. Both the data and error observers read and update
 * pageNum and hasMore. The data observer must set hasMore before renderSchedules runs, because
 * rendering uses it to decide whether pageNum moves on.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.order.adapter.LogisticsListAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Description : 物流计划列表页面
 */
class ScheduleLogisticsFragment : BaseLazyFragment<CommonSrfRcvMarginBinding, CommonViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    /** 是否有更多 */
    private var hasMore = false
    /** 页数        */
    private var pageNum = 1
    /** 计划状态     */
    private val planType by lazy { arguments?.getString(SCHEDULES_PLAN_TYPE,"")?:"" }
    /** 适配器      */
    private val adapter: LogisticsListAdapter by lazy { LogisticsListAdapter() }
    /** 参数      */
    private val params: HashMap<String, String> by lazy {
        // Built once from planType, which is an empty string when the argument is absent, so every
        // request sends the same status filter.
        hashMapOf("schedulesStatus" to planType)
    }

    /**
     * A page with no records shows the no-data view. Otherwise page 1 replaces the list and later
     * pages are appended.
     */
    private fun renderSchedules(list: List<PlanScheduleBean>){
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (pageNum == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Here pageNum becomes the next page to request. With pages = 3, a response to page 1
        // gives hasMore true and pageNum 2; a response to page 3 gives 3 < 3, false, so pageNum
        // stays 3.
        if (hasMore) {
            pageNum++
        }
        adapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical().apply {
            // Separates rows with a 10 dp gap in the bg_default colour.
            bindItemDecoration(SpacesItemDecoration(requireContext()).setParam(R.color.bg_default,10f.dp2pxToInt))
                .bindAdapter(this@ScheduleLogisticsFragment.adapter)
                .addOnItemClickListener { _, _, position ->
                    ARouter.getInstance()
                        .build("/app/logisticsSchedule")
                        .withSerializable("schedulesId",this@ScheduleLogisticsFragment.adapter.data[position].schedulesId)
                        .navigation()
                }
                .addOnLoadMoreListener(this@ScheduleLogisticsFragment)
                .addOnRetryListener {
                    // Retry restarts from the first page, as lazyLoad does.
                    this@ScheduleLogisticsFragment.adapter.setLoadingView()
                    pageNum = 1
                    mViewModel.getLogisticPage(pageNum,params)
                }
        }

    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    companion object{
        /** 计划状态       */
        const val SCHEDULES_PLAN_TYPE = "schedulesPlanType"
        /**
         * Stores the status in arguments, where planType reads it lazily.
         */
        fun newInstance(schedulesPlanType: String): ScheduleLogisticsFragment{
            return ScheduleLogisticsFragment().apply {
                arguments = bundleOf(SCHEDULES_PLAN_TYPE to schedulesPlanType)
            }
        }
    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        pageNum = 1
        mViewModel.getLogisticPage(pageNum,params)
    }

    /**
     * Unlike lazyLoad, this keeps the current list on screen; the page 1 response then replaces it
     * through setList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getLogisticPage(pageNum,params)
    }

    /**
     * pageNum already points at the next page, because renderSchedules advanced it.
     */
    override fun onLoadMore() {
        if(hasMore){
            mViewModel.getLogisticPage(pageNum,params)
        }else{
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.run {

            planScheduleBean.observe(this@ScheduleLogisticsFragment){
                // Ends the pull-to-refresh animation after a 200 ms delay, whether or not a
                // refresh was in progress.
                binding.commonSrf.finishRefresh(200)
                // Must run before renderSchedules, which relies on it to advance pageNum.
                hasMore = pageNum < it.pages
                renderSchedules(it.records)
            }

            planScheduleBeanErr.observe(this@ScheduleLogisticsFragment){
                binding.commonSrf.finishRefresh(200)
                // While more pages are expected, a failure is shown only in the load-more footer
                // and the loaded rows stay. Otherwise the list is replaced by a no-network or
                // error view, depending on isNoNetwork.
                if(hasMore){
                    adapter.loadMoreFail()
                }else{
                    if(isNoNetwork(it)) adapter.setNoNetworkView()
                    else adapter.setErrorView()
                }
            }
        }
    }


}
