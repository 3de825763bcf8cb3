/*
 * Shows a paged, pull-to-refresh list of work items, either pending or completed and optionally
 * limited to one target type, with both read from the fragment arguments. The first lazy load,
 * pull refresh, retry and event-bus refresh each reset pageIndex to 1 and ask the view model for a
 * page. Observers on the view model's success and error LiveData then render the result. The
 * request methods and the observers share pageIndex and hasMore: hasMore is set from the
 * response's page count before renderList, which then moves pageIndex to the next page.
 */
package com.melnelia.workstation.fragment

import androidx.core.os.bundleOf
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.WorkStationBean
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
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.WorkStationViewModel
import com.melnelia.databinding.CommonSrfRcvBinding
import com.melnelia.workstation.adapter.WorkAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 待完成
 */
open class ToDoListFragment :
    BaseLazyFragment<CommonSrfRcvBinding, WorkStationViewModel>(),
    OnLoadMoreListener,
    OnRefreshListener {
    companion object {
        const val KEY_TARGET_TYPE = "targetType"
        const val KEY_IS_COMPLETE = "isComplete"
        /**
         * Both values go into the arguments bundle, and the lazy properties below read them back
         * from there.
         */
        fun newInstance(isComplete: Boolean, targetType: String) = ToDoListFragment().apply {
            arguments = bundleOf(
                KEY_IS_COMPLETE to isComplete,
                KEY_TARGET_TYPE to targetType
            )
        }

    }

    private val adapter by lazy { WorkAdapter() }

    /**
     * A missing argument falls back to false, which is the pending list.
     */
    private val isComplete by lazy { arguments?.getBoolean(KEY_IS_COMPLETE) ?: false }
    /**
     * An empty string means no type filter: the event handler then refreshes for any type.
     */
    val targetType by lazy { arguments?.getString(KEY_TARGET_TYPE, "") ?: "" }
    /**
     * The 1-based number of the next page to request.
     */
    private var pageIndex = 1
    private var hasMore = false

    /**
     * A first page replaces the adapter contents and later pages append to them. An empty result
     * shows the no-data view instead.
     */
    private fun renderList(list: List<WorkStationBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (pageIndex == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // For example, with 3 pages the first response sets hasMore to true and pageIndex to 2. On
        // page 3 hasMore is false, so the index stays at 3 and onLoadMore stops requesting.
        if (hasMore) {
            pageIndex++
        }
        adapter.loadMoreComplete()
    }

    override fun bindLiveEvent() {
        // Only the pending list reacts, and only when the event data equals its targetType or it
        // has no filter.
        receiveLctEventBus("refreshWorkList", this) { data ->
            if (!isComplete && (targetType == "" || targetType == data)) {
                pageIndex = 1
                mViewModel.getTodoPage(pageIndex, targetType, isComplete)
            }
        }
    }

    override fun initView() {
        binding.commonSrf.run {
            setOnRefreshListener(this@ToDoListFragment)
        }
        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(requireContext())
                    .setParam(
                        com.melnelia.R.color.bg_default,
                        1f.dp2pxToInt,
                        10f,
                        10f
                    )
            )
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Shows the loading view before reloading from the first page.
                adapter.setLoadingView()
                pageIndex = 1
                mViewModel.getTodoPage(pageIndex, targetType, isComplete)
            }
    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        pageIndex = 1
        mViewModel.getTodoPage(pageIndex, targetType, isComplete)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getTodoPage(pageIndex, targetType, isComplete)
    }

    override fun onLoadMore() {
        // With no further pages, no request is made and the adapter shows its load-more end state.
        if (hasMore) {
            mViewModel.getTodoPage(pageIndex, targetType, isComplete)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.workStationBean.observe(requireActivity()) {
            binding.commonSrf.finishRefresh(200)
            // This uses pageIndex before renderList increments it, so it compares the page just
            // loaded with the total page count.
            hasMore = pageIndex < it.pages

            renderList(it.records)
        }
        mViewModel.workStationBeanErr.observe(requireActivity()) {
            binding.commonSrf.finishRefresh(200)
            // If more pages were expected, the error counts as a load-more failure and the loaded
            // items stay. Otherwise the whole list shows a no-network or generic error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else if (isNoNetwork(it)) {
                adapter.setNoNetworkView()
            } else {
                adapter.setErrorView()
            }
        }
    }

    override fun providerVMClass(): Class<WorkStationViewModel> {
        return WorkStationViewModel::class.java
    }
}
