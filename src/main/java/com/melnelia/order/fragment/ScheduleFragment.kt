/*
 * Shows a paged list of schedule plans, filtered by the plan type and role passed in its arguments
 * and by a time interval. The first lazy load, pull-to-refresh, retry and filter events all
 * request page 1, and load-more requests the current page through the shared view model. The list
 * observer records whether more pages remain, then fills or extends the adapter and advances the
 * page counter. The error observer uses the same flag to choose between a load-more failure and a
 * full-page error view. Tapping an item opens the plan detail route with its plan number and the
 * role.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.TimeIntervalOp
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.order.adapter.SchedulesAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class ScheduleFragment : BaseLazyFragment<CommonSrfRcvMarginBinding, CommonViewModel>(), OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Starting value only: initView picks the interval again from the role, and filter events
     * replace it later.
     */
    private var timeInterval = TimeIntervalOp.TOMORROW
    /**
     * The next page to request; 1 means the result replaces the list rather than extending it.
     */
    private var pageNum = 1
    /**
     * Set from each response; decides whether load-more sends a request and how errors are shown.
     */
    private var hasMore = false

    private val planType: String by lazy { arguments?.getString(PLAN_TYPE_KEY, "") ?: "" }

    /**
     * Falls back to RoleOp.DEFAULT when no role argument was given.
     */
    private val roleOp: RoleOp by lazy {
        RoleOp.typeOf(
            arguments?.getString(
                "roleType",
                RoleOp.DEFAULT.type
            ) ?: RoleOp.DEFAULT.type
        )
    }

    private val adapter by lazy {
        SchedulesAdapter()
    }

    companion object Factory {
        const val PLAN_TYPE_KEY = "planType"
        fun newInstance(planType: String, roleOp: String) = ScheduleFragment().apply {
            arguments = bundleOf("planType" to planType, "roleType" to roleOp)
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun bindLiveEvent() {
        receiveLctEventBus("scheduleOrderFilter",this) {
            timeInterval = TimeIntervalOp.typeOf(it)
            // Before the first lazy load, only the interval is stored, so lazyLoad uses it.
            if (!isFirstLoad) {
                pageNum = 1
                mViewModel.getSchedulesOrder(pageNum, planType, timeInterval, roleOp)
            }
        }
    }

    override fun initView() {
        // The asphalt schedule role starts with all intervals; every other role starts with
        // tomorrow.
        timeInterval = if(roleOp == RoleOp.SCHEDULE_ASPHALT) TimeIntervalOp.ALL else TimeIntervalOp.TOMORROW
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv
            .linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(requireContext()).setParam(R.color.bg_default,10f.dp2pxToInt))
            .bindAdapter(adapter = adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/app/reportPlanDetail")
                    .withString(
                        "id",
                        adapter.data[position].planNo
                    )
                    .withString("roleType",roleOp.type)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                pageNum = 1
                mViewModel.getSchedulesOrder(pageNum, planType, timeInterval, roleOp)
            }
    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        pageNum = 1
        mViewModel.getSchedulesOrder(pageNum, planType, timeInterval, roleOp)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getSchedulesOrder(pageNum, planType, timeInterval, roleOp)
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getSchedulesOrder(pageNum, planType, timeInterval, roleOp)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.schedulesOrderList.observe(this) { bean ->
            binding.commonSrf.finishRefresh(200)
            // For example, requesting page 1 of 3 sets hasMore to true and pageNum then moves to
            // 2; on page 3 it is false, so load-more ends.
            hasMore = pageNum < bean.pages
            applyList(bean.records)
        }
        mViewModel.schedulesOrderListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // While more pages remain, the failure is shown as a load-more failure and the current
            // rows stay.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }

    private fun applyList(list: List<ProductPlanBean>) {
        when {
            // An empty result shows the no-data view; otherwise page 1 replaces the rows and later
            // pages append.
            list.isEmpty() -> {
                adapter.setNoDataView()
            }
            pageNum == 1 -> adapter.setList(list)
            else -> adapter.addData(list)
        }
        // This runs after the page check above, so that check still sees the page that was
        // requested.
        if (hasMore) pageNum++
        adapter.loadMoreComplete()
    }
}
