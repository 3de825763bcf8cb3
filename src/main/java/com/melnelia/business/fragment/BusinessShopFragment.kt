/*
 * Shows one shop's products, selected by the deptId argument, in a two-column staggered grid with
 * pull-to-refresh and paged load-more. Every request goes through
 * CommonViewModel.getMerchantProduct with the current page. Results come back through the
 * productInfoBeans or productInfoBeansErr LiveData observed in startObserve. The fields page and
 * hasMore are shared state: each request sends page, the success observer sets hasMore from the
 * returned page count and moves page forward only while more remain, and onLoadMore reads hasMore
 * to decide whether to fetch or end. The first lazy load, retry and refresh all reset page to 1,
 * so the next result replaces the list.
 */
package com.melnelia.business.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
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
import com.melnelia.databinding.CommonSrfRcvBinding
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class BusinessShopFragment : BaseLazyFragment<CommonSrfRcvBinding, CommonViewModel>(), OnLoadMoreListener,
    OnRefreshListener {
    override fun providerVMClass() = CommonViewModel::class.java

    companion object {
        /**
         * Stores deptId in the arguments under ARG_DEPT_ID, where the deptId property reads it
         * back on first use.
         */
        fun newInstance(deptId: String): BusinessShopFragment {
            return BusinessShopFragment().apply {
                val bundle: Bundle = bundleOf(ARG_DEPT_ID to deptId)
                arguments = bundle
            }
        }

        const val ARG_DEPT_ID: String = "deptId"
    }

    override fun initView() {
        //下拉刷新
        binding.commonSrf.setOnRefreshListener(this)

        // Tapping a row opens the product detail route with that product's id, taken from the
        // adapter's current data at the tapped position.
        binding.commonRcv
            .staggeredGridLayoutManager(2)
            .bindItemDecoration(
                GridSpaceItemDecoration(10.dp2pxToInt)
            )
            .bindAdapter(productAdapter)
            .addOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/app/productDetail")
                    .withString("productId", productAdapter.data[position].productId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry after an error starts again from page 1, the same as lazyLoad, so the
                // result replaces whatever the list showed.
                productAdapter.setLoadingView()
                page = 1
                mViewModel.getMerchantProduct(deptId, page = page)
            }
    }

    /**
     * A missing argument gives an empty id instead of null, so requests are still sent.
     */
    private val deptIdLazy: Lazy<String> = lazy {
        arguments?.getString(ARG_DEPT_ID)
            .orEmpty()
    }
    private val deptId: String by deptIdLazy

    /**
     * page is the next page to request and starts at 1; hasMore stays false until a successful
     * result arrives.
     */
    private var page: Int = 1
    private var hasMore: Boolean = false

    private val productAdapterLazy: Lazy<ProductStaggerAdapter> = lazy {
        ProductStaggerAdapter()
    }
    private val productAdapter: ProductStaggerAdapter by productAdapterLazy

    override fun lazyLoad() {
        //首次加载
        productAdapter.setLoadingView()
        page = 1
        mViewModel.getMerchantProduct(deptId, page = page)
    }

    override fun startObserve() {
        mViewModel.productInfoBeans.observe(this) {
            // Both observers stop the refresh spinner after a 200 ms delay. Example: with pages =
            // 3 and page = 1, hasMore becomes true and updateProducts moves page to 2; once page =
            // 3, hasMore is false and page stays put.
            binding.commonSrf.finishRefresh(200)

            //是否还有下一页
            hasMore = page < it.pages

            updateProducts(it.records)
        }

        mViewModel.productInfoBeansErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // When more pages were expected, the failure shows only in the load-more footer and
            // the loaded items stay. Otherwise the whole list is replaced by a no-network or error
            // view, chosen by isNoNetwork.
            if (hasMore) {
                productAdapter.loadMoreFail()
                //加载失败
            } else {
                if (isNoNetwork(it)) {
                    productAdapter.setNoNetworkView()
                } else {
                    productAdapter.setErrorView()
                }
                //加载失败
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it; an empty result shows the no-data
     * view. page is raised only after the data is applied, because the page == 1 check must still
     * see the page that was just loaded.
     */
    private fun updateProducts(list: List<ProductInfoBean>) {
        if (list.isEmpty()) {
            productAdapter.setNoDataView()
        } else {
            if (page == 1) {
                productAdapter.setList(list)
            } else {
                productAdapter.addData(list)
            }
        }
        if (hasMore) {
            page++
        }
        // Marks the current load-more as done so that the next scroll to the end can call
        // onLoadMore again.
        productAdapter.loadMoreComplete()
    }

    /**
     * Pull-to-refresh restarts from page 1, so its result replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getMerchantProduct(deptId, page = page)
    }

    /**
     * With no further pages, the footer shows its end state and no request is sent.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getMerchantProduct(deptId, page = page)
        } else {
            productAdapter.loadMoreEnd()
        }
    }
}
