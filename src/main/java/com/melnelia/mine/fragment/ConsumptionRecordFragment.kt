/*
 * Shows a paged list of consumption records for one consume type and credit id, fetched through
 * WalletViewModel.getCreditConsumePage. The first lazy load, the retry action and pull-to-refresh
 * all reset pageNo to 1 before requesting. Load-more requests the current pageNo. Results come
 * back through LiveData observed in startObserve, which sets hasMore from the page count and then
 * calls showRecords to replace or append rows and advance pageNo. The pageNo and hasMore fields
 * are shared across these paths, so hasMore must be set before showRecords runs.
 */
package com.melnelia.mine.fragment

import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ConsumptionBean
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
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.mine.adapter.ConsumptionAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

open class ConsumptionRecordFragment : BaseLazyFragment<CommonSrfRcvMarginBinding, WalletViewModel>(), OnLoadMoreListener, OnRefreshListener{
    /**
     * Stays false until a successful response reports more pages. The error observer uses it to
     * choose between a load-more failure and a full-page error view.
     */
    private var hasMore = false
    private val consumeType: String by lazy { arguments?.getString(CONSUME_TYPE_KEY, "").orEmpty() }
    private val creditId: String by lazy { arguments?.getString("id", "").orEmpty()}
    private val adapter: ConsumptionAdapter by lazy { ConsumptionAdapter() }

    /**
     * The 1-based page to request next. It advances only after a successful page when more pages
     * remain.
     */
    private var pageNo = 1

    private fun showRecords(records: List<ConsumptionBean>) {
        // An empty result shows the no-data view whatever the current pageNo is.
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the list, so a refresh or retry discards old rows. Later pages
            // append to the list.
            when(pageNo) {
                1 -> adapter.setList(records)
                else -> adapter.addData(records)
            }
        }
        // For example, with pages = 3 and pageNo = 1, hasMore is true and pageNo becomes 2 for the
        // next load-more. At pageNo = 3, hasMore is false and pageNo stays at 3.
        if (hasMore) {
            pageNo++
        }
        adapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(requireContext()).setParam(R.color.bg_default, 10f.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
            adapter.setLoadingView()
            pageNo = 1
            mViewModel.getCreditConsumePage(consumeType, creditId, pageNo)
        }

    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        pageNo = 1
        mViewModel.getCreditConsumePage(consumeType, creditId, pageNo)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getCreditConsumePage(consumeType, creditId, pageNo)
    }

    /**
     * When no pages remain, this marks the end of loading instead of sending another request.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getCreditConsumePage(consumeType, creditId, pageNo)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.consumptionBeans.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // This compares against pageNo before showRecords increments it. For example, with
            // pageNo = 2 and pages = 2, hasMore is false.
            hasMore = pageNo < it.pages
            showRecords(it.records)
        }
        mViewModel.consumptionBeansErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // hasMore still holds the value from the last successful response. Before any success
            // it is false, so a failed first load shows a full-page view.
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

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    companion object {

        const val CONSUME_TYPE_KEY = "consumeType"

        /**
         * The argument keys here must match the ones read by the lazy consumeType and creditId
         * properties.
         */
        fun newInstance (consumeType: String, creditId: String): ConsumptionRecordFragment {
            val fragment = ConsumptionRecordFragment()
            fragment.arguments = bundleOf(
                CONSUME_TYPE_KEY to consumeType,
                "id" to creditId )
            return fragment
        }

    }

}
