/*
 * Shows a paged, pull-to-refresh list of orders filtered by values passed in as fragment
 * arguments. newInstance packs the filters into the argument bundle, and lazy properties read them
 * back on first use. Every load path (the first lazy load, retry, refresh and load-more) calls
 * getDataStaticOrderList with the current page. Results arrive through the observers registered in
 * startObserve. The page and hasMore fields are shared between those observers and the load
 * callbacks: page is reset to 1 before a fresh load and moves forward only after a response
 * reports more pages.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.DataStaticTradeTypeOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.StatisticsViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.order.adapter.OrderAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 描述 对应条件下订单列表
 */
class DataStaticOrderFragment :
    BaseLazyFragment<CommonSrfRcvMarginBinding, StatisticsViewModel>(),
        OnLoadMoreListener, OnRefreshListener {
    /**
     * The userId and deptId keys are inline literals, both in newInstance and in the readers
     * below, so both places must change together.
     */
    companion object {
        const val TRADE_TYPE_OP_KEY = "dataStaticTradeTypeOp"
        const val QUERY_MODE_KEY = "queryMode"
        const val QUERY_TYPE_KEY = "queryType"
        const val START_TIME_KEY = "startTime"
        const val END_TIME_KEY = "endTime"

        fun newInstance(
            userId: String,
            deptId: String,
            dataStaticTradeTypeOp: String,
            queryMode: String,
            queryType: String,
            startTime: String,
            endTime: String,
        ): DataStaticOrderFragment {
            return DataStaticOrderFragment().apply {
                arguments = bundleOf(
                    "userId" to userId,
                    "deptId" to deptId,
                    TRADE_TYPE_OP_KEY to dataStaticTradeTypeOp,
                    QUERY_MODE_KEY to queryMode,
                    QUERY_TYPE_KEY to queryType,
                    START_TIME_KEY to startTime,
                    END_TIME_KEY to endTime,

                    )
            }
        }
    }


    /**
     * Each argument falls back to an empty string when the bundle or key is missing, so the query
     * always receives non-null strings.
     */
    private val userId by lazy { arguments?.getString("userId") ?: "" }
    private val deptId by lazy { arguments?.getString("deptId") ?: "" }
    /**
     * Holds the value parsed by typeOf, not the raw string; a missing key passes "" to typeOf.
     */
    private val tradeType by lazy {
        DataStaticTradeTypeOp.typeOf(arguments?.getString(TRADE_TYPE_OP_KEY, "") ?: "")
    }
    private val queryMode by lazy { arguments?.getString(QUERY_MODE_KEY) ?: "" }
    private val queryType by lazy { arguments?.getString(QUERY_TYPE_KEY) ?: "" }
    private val startTime by lazy { arguments?.getString(START_TIME_KEY) ?: "" }
    private val endTime by lazy { arguments?.getString(END_TIME_KEY) ?: "" }

    private val adapter by lazy { OrderAdapter() }
    /**
     * Set from each successful response. It decides whether load-more fetches or ends, and whether
     * an error shows in the footer or as a full-page view.
     */
    private var hasMore = false

    /**
     * The 1-based page that the next request asks for.
     */
    private var page = 1

    override fun initView() {
        binding.run {
            commonSrf.setOnRefreshListener(this@DataStaticOrderFragment)
            commonRcv
                .linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(requireContext())
                    .setParam(R.color.bg_default, 10f.dp2pxToInt)
                )
                .bindAdapter(adapter)
                .addOnItemClickListener { _, _, position ->
                    SPHelper.userCurrentRole
                        .toOrderDetail(adapter.data[position].orderNo)
                }
                .addOnLoadMoreListener(this@DataStaticOrderFragment)
                .addOnRetryListener {
                    adapter.setLoadingView()
                    page = 1
                    mViewModel.getDataStaticOrderList(page, userId, deptId, tradeType,queryMode, queryType, startTime, endTime)
                }
        }
    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        page = 1
        mViewModel.getDataStaticOrderList(page, userId, deptId, tradeType,queryMode, queryType, startTime, endTime)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarting from page 1 makes showOrders replace the list instead of appending to it.
        page = 1
        mViewModel.getDataStaticOrderList(page, userId, deptId, tradeType, queryMode, queryType, startTime, endTime)
    }

    override fun onLoadMore() {
        // showOrders has already advanced page, so this requests the next unseen page.
        if (hasMore) {
            mViewModel.getDataStaticOrderList(page, userId, deptId, tradeType,queryMode, queryType, startTime, endTime)
        } else {
            adapter.loadMoreEnd()
        }
    }

    private fun showOrders(it: List<OrderDetailBean>) {
        val list = it
        // An empty response shows the no-data view even when it is a later page.
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // page still holds the page just requested, because the increment below runs
            // afterwards.
            if (page == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Example: after requesting page 2 with pages=3, hasMore is true and page becomes 3; after
        // page 3, hasMore is false and page stays 3.
        if (hasMore) {
            page += 1
        }
        adapter.loadMoreComplete()
    }


    override fun providerVMClass(): Class<StatisticsViewModel> = StatisticsViewModel::class.java

    override fun startObserve() {
        mViewModel.orderList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Set before showOrders so that its increment uses this response's page count.
            hasMore = page < it.pages
            showOrders(it.records)
        }
        mViewModel.orderListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // When more pages were expected, the list already holds earlier pages, so only the
            // load-more footer shows the failure; otherwise the whole list shows a no-network or a
            // generic error view.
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
}
