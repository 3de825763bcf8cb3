/*
 * Shows captain dispatch plans page by page in a swipe-refresh list. The first lazy load,
 * pull-to-refresh, load-more and retry all call getCaptainPlan with the current pageNum.
 * Successful pages arrive through planDispatchBeanList, which sets hasNextPage before handing the
 * records to updatePlanList. Failures arrive through planDispatchBeanListErr, which chooses
 * between a load-more failure footer and a full-page error or no-network view. pageNum and
 * hasNextPage are the shared paging state: refresh and retry reset pageNum to 1, and only a
 * successful page advances it.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.util.SPHelper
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
import com.melnelia.order.adapter.CaptainOrderPlanAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CaptainOrderFragment : BaseLazyFragment<CommonSrfRcvMarginBinding, CommonViewModel>(),
    OnLoadMoreListener, OnRefreshListener {

    private val dispatchType: String by lazy {
        // A missing argument or a null value yields an empty dispatch type, which is then sent
        // with every request.
        arguments?.getString(KEY_DISPATCH_TYPE, "") ?: ""
    }

    private val orderRole: String by lazy {
        // Falls back to the stored current role when the argument is absent.
        arguments?.getString(KEY_ORDER_ROLE, SPHelper.userCurrentRole) ?: SPHelper.userCurrentRole
    }

    companion object {
        private const val KEY_DISPATCH_TYPE = "captainDispatchType"
        private const val KEY_ORDER_ROLE = "orderRole"
        fun newInstance(
            captainDispatchOp: String,
            orderRole: String
        ): CaptainOrderFragment {
            return CaptainOrderFragment().apply {
                arguments = bundleOf(
                    KEY_DISPATCH_TYPE to captainDispatchOp,
                    KEY_ORDER_ROLE to orderRole
                )
            }
        }
    }

    private val adapter: CaptainOrderPlanAdapter by lazy {
        CaptainOrderPlanAdapter()
    }
    /**
     * This is the page number of the next request. It starts at 1 and is advanced only in
     * updatePlanList.
     */
    private var pageNum = 1
    private var hasNextPage = false

    /**
     * An empty result replaces the list with the no-data view at any page. On page 1 the list is
     * replaced, so a refresh drops old rows; later pages are appended.
     */
    private fun updatePlanList(list: List<PlanDispatchBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (pageNum == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // For example, with pages = 3: page 1 loads, 1 < 3, so pageNum becomes 2. Page 2 loads and
        // pageNum becomes 3. Then 3 < 3 is false, pageNum stays 3, and the next onLoadMore ends
        // loading instead of requesting again.
        if (hasNextPage) {
            pageNum++
        }
        adapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv
            .linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(requireContext()).setParam(
                    R.color.bg_default,
                    10f.dp2pxToInt
                )
            )
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/captainOrder")
                    .withString("id", adapter.data[position].planDispatchId).navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                pageNum = 1
                mViewModel.getCaptainPlan(dispatchType, pageNum)
            }
    }

    override fun lazyLoad() {
        // Shows the loading view before the first request. pageNum is still 1 here unless a page
        // has already been loaded.
        adapter.setLoadingView()
        mViewModel.getCaptainPlan(dispatchType, pageNum)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getCaptainPlan(dispatchType, pageNum)
    }


    override fun onLoadMore() {
        // hasNextPage reflects the last successful response, so no request is sent once the final
        // page is known.
        if (hasNextPage) {
            mViewModel.getCaptainPlan(dispatchType, pageNum)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.planDispatchBeanList.observe(this) {
            // Stops the refresh header after a 200 ms delay, for both success and failure.
            binding.commonSrf.finishRefresh(200)
            // This comparison uses pageNum before updatePlanList advances it, so it checks whether
            // pages remain beyond the one just received.
            hasNextPage = pageNum < it.pages
            updatePlanList(it.records)
        }
        mViewModel.planDispatchBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // While more pages were expected, the failure is shown as a load-more failure footer.
            // Otherwise the whole list is replaced by a no-network or generic error view.
            if (hasNextPage) {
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

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
