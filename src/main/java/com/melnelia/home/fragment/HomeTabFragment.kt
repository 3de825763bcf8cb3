/*
 * Shows one category's products in a two-column staggered grid, loaded page by page from
 * CommonViewModel using the category id passed in arguments. lazyLoad, retry and reloadProducts
 * reset to page 1 and request it, while onLoadMore requests the current page only when hasMore is
 * set. The product observer derives hasMore from the response's page count, then showProducts
 * replaces or appends the list and advances page to the next one to fetch. Both observers first
 * run completeBlock, the callback handed in by reloadProducts.
 */
package com.melnelia.home.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.entity.TrackProductBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.staggeredGridLayoutManager
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.ProductStaggerAdapter
import com.melnelia.databinding.CommonRcvBinding
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 【首页】
 */
class HomeTabFragment : BaseLazyFragment<CommonRcvBinding, CommonViewModel>(),
    OnLoadMoreListener {
    //商品Adapter
    private val productAdapter: ProductStaggerAdapter by lazy { ProductStaggerAdapter() }
    /**
     * Page to request next. It starts at 1 and is advanced in showProducts only while more pages
     * remain.
     */
    private var page: Int = 1
    /**
     * Comes from the last successful response. It decides whether load-more fetches or ends, and
     * whether an error shows as a load-more failure or as a full-page view.
     */
    private var hasMore: Boolean = false
    /**
     * Set by reloadProducts and never cleared, so once set it also runs on every later result or
     * error.
     */
    private var completeBlock: (() -> Unit) = {}
    /**
     * Read once from arguments. It is an empty string when the arguments or the key are missing.
     */
    private val firstLevelId by lazy {
        this.arguments?.getString(ARG_FIRST_LEVEL_ID, "") ?: ""
    }

    override fun initView() {
        binding.commonRcv
            .staggeredGridLayoutManager(2)
            .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
            .bindAdapter(productAdapter)
            .addOnItemClickListener { _, _, position ->
                val productInfo = productAdapter.data[position]
                // Records the click with the product's id and name before opening the detail route
                // with that id.
                clickEvent("P01_08", requireContext(), TrackProductBean(productInfo.productId, productInfo.productName))
                ARouter.getInstance().build("/app/productDetail").withString("productId", productInfo.productId).navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                productAdapter.setLoadingView()
                // Retry restarts at page 1 so the result replaces the list instead of being
                // appended.
                page = 1
                mViewModel.getProduct(firstLevelId, page)
            }
    }

    override fun lazyLoad() {
        productAdapter.setLoadingView()
        page = 1
        mViewModel.getProduct(firstLevelId, page)
    }

    /**
     * While hasMore is true, showProducts has already advanced page, so this fetches the following
     * page.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getProduct(firstLevelId, page)
        } else {
            productAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.productInfoBeans.observe(this) {
            completeBlock()
            // page is still the page just fetched here. Example: page 1 of 3 pages gives true, and
            // page 3 of 3 gives false, so load-more then ends.
            hasMore = page < it.pages
            showProducts(it.records.toMutableList())
        }

        mViewModel.productInfoBeansErr.observe(this) {
            completeBlock()
            // If more pages were expected, the error is reported as a failed load-more. Otherwise
            // a no-network or general error view takes the whole list's place.
            if (hasMore)
                productAdapter.loadMoreFail()
            else {
                if (isNoNetwork(it)) {
                    productAdapter.setNoNetworkView()
                } else {
                    productAdapter.setErrorView()
                }
            }
        }
    }

    /**
     * 更新商品列表
     */
    private fun showProducts(productInfoBeans: MutableList<ProductInfoBean>) {
        // An empty result switches to the no-data view whichever page it was.
        if (productInfoBeans.isEmpty()) {
            productAdapter.setNoDataView()
        } else {
            // Page 1 replaces the list, which covers the first load, retry and reload; any later
            // page is appended.
            if (page == 1)
                productAdapter.setList(productInfoBeans)
            else
                productAdapter.addData(productInfoBeans)
        }
        // The increment comes after the replace-or-append check, so that check still sees the page
        // that was fetched.
        if (hasMore) {
            page++
        }
        // When no pages remain, the next onLoadMore call reports the end instead of fetching.
        productAdapter.loadMoreComplete()
    }

    /**
     * 重新加载商品
     */
    fun reloadProducts(completeBlock: (() -> Unit)) {
        // If isViewModelInit is false, no request is made and the callback runs at once, so the
        // caller is not left waiting.
        if (isViewModelInit()) {
            this.completeBlock = completeBlock
            page = 1
            mViewModel.getProduct(firstLevelId, page)
        } else {
            completeBlock()
        }
    }


    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    companion object {
        const val ARG_FIRST_LEVEL_ID = "firstLevelId"

        /**
         * The id goes into arguments, which Android restores with the fragment, and is read lazily
         * by firstLevelId.
         */
        fun newInstance(firstLevelId: String) : HomeTabFragment {
            val fragment = HomeTabFragment()
            fragment.arguments = bundleOf(ARG_FIRST_LEVEL_ID to firstLevelId)
            return fragment
        }

    }
}
