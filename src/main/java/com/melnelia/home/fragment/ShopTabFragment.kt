/*
 * Shows one product classification as a paged vertical list, with pull-to-refresh, load-more and
 * retry. The first page is requested by lazyLoad, and later pages by onLoadMore. Every request
 * goes through CommonViewModel.searchClassificationProduct, and results come back through the two
 * LiveData observers registered in startObserve. The page and hasMore fields are shared by the
 * request methods and the observers: the observer sets hasMore and then advances page, so the next
 * load-more asks for the right page.
 */
package com.melnelia.home.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2px
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.ProductHorizontalAdapter
import com.melnelia.databinding.CommonSrfRcvBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class ShopTabFragment : BaseLazyFragment<CommonSrfRcvBinding, CommonViewModel>(), OnLoadMoreListener, OnRefreshListener {

    companion object {
        const val CLASSIFICATION_ID = "classificationId"

        /**
         * The id travels in the arguments bundle so it is still there when the fragment is
         * recreated, and classificationId reads it lazily.
         */
        fun newInstance(classificationId: String): ShopTabFragment {
            return ShopTabFragment().apply {
                arguments = bundleOf(
                    CLASSIFICATION_ID to classificationId
                )
            }
        }
    }

    /**
     * Falls back to an empty string when there are no arguments or the key is absent.
     */
    private val classificationId by lazy { arguments?.getString(CLASSIFICATION_ID, "") ?: "" }
    /**
     * One-based number of the next page to request. It is reset to 1 by refresh and retry, and is
     * incremented only after a successful response that has more pages.
     */
    private var page: Int = 1
    private var hasMore = false
    private val adapter by lazy { ProductHorizontalAdapter() }


    /**
     * Page 1 replaces the adapter data and later pages are appended. An empty list shows the
     * no-data view whatever the page.
     */
    private fun renderProducts(list: MutableList<ProductInfoBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (page == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Example: pages = 3 and page = 1 give hasMore = true, so page becomes 2 for the next
        // load-more.
        if (hasMore) page++
        adapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        // 初始化商品列表
        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(requireContext()).setParam(R.color.bg_default, 1f.dp2pxToInt, 5f.dp2px, 5f.dp2px))
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/productDetail")
                    .withString("productId", adapter.data[position].productId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                // Retry restarts from the first page, so the result replaces the list.
                page = 1
                mViewModel.searchClassificationProduct(classificationId, page)
            }
    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        mViewModel.searchClassificationProduct(classificationId, page)
    }

    override fun providerVMClass() = CommonViewModel::class.java

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.searchClassificationProduct(classificationId, page)
    }

    /**
     * When hasMore is true, page was already advanced in renderProducts, so this requests the
     * following page.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.searchClassificationProduct(classificationId, page)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.productInfoBeans.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // This is computed before page is incremented. With page 3 of 3, hasMore is false and
            // load-more ends.
            hasMore = page < it.pages
            renderProducts(it.records.toMutableList())
        }
        mViewModel.productInfoBeansErr.observe(this) { msg ->
            binding.commonSrf.finishRefresh(200)
            // A failure while more pages are expected only marks load-more as failed and keeps the
            // loaded items. Otherwise a full-list network or error view replaces them; this
            // includes a failed first load, because hasMore starts false.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(msg)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }

}
