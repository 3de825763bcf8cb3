/*
 * Shows a paged order list for one order type and role, optionally narrowed by a cost price filter
 * that arrives as an "orderFilter" event. Every request goes through CommonViewModel.getOrderList
 * with pageNo, orderType, orderRole and costPriceQuery, and results come back only through the
 * orderList and orderListErr observers. pageNo and hasMore are shared paging state: a success sets
 * hasMore, bindRecords fills the adapter and moves pageNo to the next page, and onLoadMore
 * requests that page. Refresh, retry, lazy load and a new filter after the first load all restart
 * at page 1.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.CostPriceQueryOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.order.adapter.OrderAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class OrderFragment : BaseLazyFragment<CommonSrfRcvMarginBinding, CommonViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    companion object {
        const val ARG_ORDER_TYPE = "orderType"
        const val ARG_ORDER_ROLE = "orderRole"
        fun newInstance(orderType: String, orderRole: String): OrderFragment =
            OrderFragment().apply {
                arguments = bundleOf(ARG_ORDER_TYPE to orderType, ARG_ORDER_ROLE to orderRole)
            }
    }

    private val orderType: String by lazy { arguments?.getString(ARG_ORDER_TYPE, "") ?: "" }
    /**
     * When the argument is absent, the role falls back to SPHelper.userCurrentRole.
     */
    private val orderRole: String by lazy {
        arguments?.getString(
            ARG_ORDER_ROLE,
            SPHelper.userCurrentRole
        ) ?: SPHelper.userCurrentRole
    }
    private var pageNo = 1
    /**
     * The current filter; it starts as DEFAULT, is replaced by each orderFilter event, and is sent
     * with every later request, including load-more pages.
     */
    private var costPriceQuery: CostPriceQueryOp = CostPriceQueryOp.DEFAULT
    private val adapter: OrderAdapter by lazy { OrderAdapter() }
    override fun bindLiveEvent() {
        receiveLctEventBus("orderFilter", this) {
            costPriceQuery = CostPriceQueryOp.typeOf(it)
            // Before the first load only the filter is stored, since lazyLoad will request page 1
            // with it. After that the list is reloaded from page 1, so pages loaded under the old
            // filter are replaced.
            if (!isFirstLoad) {
                pageNo = 1
                mViewModel.getOrderList(pageNo, orderType, orderRole, costPriceQuery)
            }
        }
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        val itemDecoration =
            SpacesItemDecoration(requireContext()).setParam(R.color.bg_default, 10f.dp2pxToInt)
        // Opens the detail for the tapped order by calling toOrderDetail on the role string with
        // that row's orderNo.
        binding.commonRcv.linearLayoutVertical().bindItemDecoration(itemDecoration).bindAdapter(adapter).addOnItemClickListener { _, _, position ->
           orderRole.toOrderDetail(adapter.data[position].orderNo)
        }
            .addOnLoadMoreListener(this)
            .addOnRetryListener(
                {
                    // Retry shows the loading placeholder again and restarts from page 1 with the
                    // current filter.
                    adapter.setLoadingView()
                    pageNo = 1
                    mViewModel.getOrderList(pageNo, orderType, orderRole, costPriceQuery)
                })

    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        // Resets pageNo so that a repeated lazy load starts from the first page.
        pageNo = 1
        mViewModel.getOrderList(pageNo, orderType, orderRole, costPriceQuery)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getOrderList(pageNo, orderType, orderRole, costPriceQuery)
    }

    private fun bindRecords(list: List<OrderDetailBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the adapter data and any later page is appended; an empty response
            // shows the no-data view whatever the page.
            if (pageNo == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Advancing after binding keeps the page-1 check above correct. For example, with pages =
        // 2 the first response sets hasMore (1 < 2) and pageNo becomes 2; the page 2 response
        // gives 2 < 2, which is false, so pageNo stays 2 and the next onLoadMore ends loading.
        if (hasMore) {
            pageNo++
        }
        adapter.loadMoreComplete()

    }

    private var hasMore = false
    /**
     * Called by the adapter at the list end; it requests the page prepared in bindRecords, or
     * marks the list as fully loaded.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getOrderList(pageNo, orderType, orderRole, costPriceQuery)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            orderList.observe(this@OrderFragment) {
                // Ends the pull-to-refresh animation after a 200 ms delay, whichever request
                // produced this response.
                binding.commonSrf.finishRefresh(200)
                hasMore = pageNo < it.pages
                bindRecords(it.records)
            }

            orderListErr.observe(this@OrderFragment) {
                binding.commonSrf.finishRefresh(200)
                // hasMore is still from the previous success, so a failure during paging only
                // flags the load-more footer and keeps the loaded rows; otherwise a no-network or
                // error view replaces the list.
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


}
