/*
 * Shows integral products in a two-column staggered list with paging, passing mcIdValue and
 * isMyConvert to every view model request. lazyLoad and the retry listener reset pageNum to 1 and
 * request the first page, while onLoadMore requests the next page only while hasMore is true.
 * Results come back through two LiveData streams observed in startObserve. The success observer
 * sets hasMore from the page count before handleRecords fills the adapter and advances pageNum.
 * The error observer chooses between a load-more failure and a full-list error view.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.IntegralProductInfoBean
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
import com.melnelia.base.util.ext.staggeredGridLayoutManager
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonRcvBinding
import com.melnelia.mine.adapter.PointsShopStaggerAdapter
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * @Description: 积分商城 & 我的兑换
 */
class PointsMallFragment :
    BaseLazyFragment<CommonRcvBinding, CommonViewModel>(),
    OnLoadMoreListener {

    companion object {
        /** 是否是我的兑换 */
        const val ARG_IS_MY_CONVERT = "isMyConvert"

        /** 积分商城列表ID */
        const val ARG_MC_ID = "mcId"

        /**
         * Puts both values into the fragment's arguments; the defaults false and "" are also what
         * the lazy getters fall back to when arguments are missing.
         */
        fun newInstance(
            isMyConvert: Boolean = false,
            mcId: String = "",
        ) = PointsMallFragment().apply {
            arguments =
                bundleOf(ARG_IS_MY_CONVERT to isMyConvert, ARG_MC_ID to mcId)
        }
    }

    // ViewModel 提供
    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    // 延迟取值，避免 arguments 空指针
    private val isMyConvert: Boolean by lazy { arguments?.getBoolean(ARG_IS_MY_CONVERT) ?: false }

    // 延迟取值，避免 arguments 空指针
    private val mcIdValue: String by lazy { arguments?.getString(ARG_MC_ID) ?: "" }

    /**适配器*/
    private val adapter: PointsShopStaggerAdapter by lazy { PointsShopStaggerAdapter() }
    /**
     * Page to request next; every first-page load sets it back to 1.
     */
    private var pageNum = 1
    /**
     * Starts false, so a load-more before any data has arrived ends loading at once instead of
     * requesting.
     */
    private var hasMore = false

    /**按条件处理分页数据 */
    private fun handleRecords(list: List<IntegralProductInfoBean>) {
        // Example with pages = 3: page 1 gives hasMore true, so the list is replaced and pageNum
        // becomes 2; page 2 is appended and pageNum becomes 3; page 3 gives hasMore false, so it
        // is appended and pageNum stays 3.
        when {
            // An empty list shows the no-data view whatever the page number.
            list.isEmpty() -> adapter.setNoDataView()
            // Only the first page replaces the adapter contents; later pages are appended.
            pageNum == 1 -> adapter.setList(list)
            else -> adapter.addData(list)
        }
        // Advances only while more pages remain; onLoadMore also checks hasMore before requesting
        // pageNum.
        if (hasMore) pageNum++
        adapter.loadMoreComplete()
    }

    /**
     * Builds the list once: staggered layout with two columns and 10dp spacing, item clicks that
     * open product details by productId, load-more paging, and a retry that restarts from page 1.
     */
    override fun initView() {
        // 链式配置 RecyclerView
        binding.commonRcv
            .linearLayoutVertical()
            .staggeredGridLayoutManager(2)
            .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            //商品详情点击
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/pointsShopDetail")
                    .withString("productId", adapter.data[position].productId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry mirrors lazyLoad: it shows the loading view and reloads page 1 with the
                // same mcId and flag.
                adapter.setLoadingView()
                pageNum = 1
                mViewModel.getIntegralProduct(pageNum, mcIdValue, isMyConvert)
            }

    }

    /**
     * Starts the initial load: shows the loading view, then requests page 1 with the stored mcId
     * and flag.
     */
    override fun lazyLoad() {
        adapter.setLoadingView()
        pageNum = 1
        mViewModel.getIntegralProduct(pageNum, mcIdValue, isMyConvert)
    }

    /**
     * Load-more callback; it requests pageNum, which handleRecords has already advanced, or marks
     * the end when no pages remain.
     */
    override fun onLoadMore() {
        if (hasMore)
            mViewModel.getIntegralProduct(pageNum, mcIdValue, isMyConvert)
        else
            adapter.loadMoreEnd()
    }

    override fun startObserve() {
        mViewModel.integralProductInfoBeans.observe(this) {
            // Uses the pageNum just requested, before handleRecords can advance it; for example,
            // pageNum 2 with pages 2 gives false.
            hasMore = pageNum < it.pages
            handleRecords(it.records)
        }
        mViewModel.integralProductInfoBeansErr.observe(this) {
            // Branches are checked in order: a failure while more pages remain is reported as a
            // load-more failure; otherwise isNoNetwork chooses between the no-network and generic
            // error views.
            when {
                hasMore -> adapter.loadMoreFail()
                isNoNetwork(it) -> adapter.setNoNetworkView()
                else -> adapter.setErrorView()
            }
        }
    }
}
