/*
 * Shows one id's products in a paged, two-column staggered grid. A boolean argument decides
 * whether they are fetched by classification or by specification. newInstance builds the arguments
 * bundle, and the lazies read it back on first use. requestPage sends the request, and the
 * observers in startObserve set hasMore and pass the records to showRecords. page is shared state:
 * refresh and retry reset it to 1, and showRecords moves it forward only while more pages remain.
 */
package com.melnelia.common.fragment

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

/**
 * 规格二级分类下的商品
 *
 *  1- 规格的方式
 *  2- 分类的方式
 */
class SpecificationFragment : BaseLazyFragment<CommonSrfRcvBinding, CommonViewModel>(), OnLoadMoreListener, OnRefreshListener {

    companion object {
        const val requestClassificationKey = "requestClassification"

        /**
         * The id and mode flag are stored only in the arguments bundle, so a fragment built
         * another way falls back to an empty id and specification mode.
         */
        fun newInstance(id: String, isClassification : Boolean): SpecificationFragment {
            return SpecificationFragment().apply {
                arguments = bundleOf("id" to id, requestClassificationKey to isClassification)
            }

        }
    }


    /**
     * Recomputed from each successful response before showRecords runs. It decides whether
     * load-more fetches again and how errors are shown.
     */
    private var hasMore : Boolean = false

    private val idLazy : Lazy<String> = lazy {
        (arguments?.getString("id", "") ?: "")
    }

    private val classificationLazy : Lazy<Boolean> = lazy {
        (arguments?.getBoolean(requestClassificationKey) ?: false)
    }

    private val specId: String
        get() = idLazy.value

    /**
     * One-based number of the page the next request asks for.
     */
    private var page : Int = 1

    private val adapterLazy : Lazy<ProductStaggerAdapter> = lazy { ProductStaggerAdapter() }

    private val adapter : ProductStaggerAdapter
        get() = adapterLazy.value


    private val isClassification: Boolean
        get() = classificationLazy.value

    /**
     * Both calls send the current page, so page must already hold the wanted number.
     */
    private fun requestPage(){
        if (isClassification){
            mViewModel.searchClassificationProduct(specId, page)
        }else{
            mViewModel.searchSpecificationProduct(specId, page)
        }
    }

    private fun showRecords(list: List<ProductInfoBean>){
        if (list.isEmpty()){ // 为空 提示无数据
            adapter.setNoDataView()
        }else{
            // Page 1 means first load, refresh or retry, so the grid is replaced; later pages are
            // appended.
            if (page == 1){
                adapter.setList(list)
            }else{
                adapter.addData(list)
            }
        }
        // Example: with page 1 and 3 total pages, hasMore is true and page becomes 2. With page 3
        // of 3, page stays at 3 and load-more ends.
        if (hasMore){
            page++
        }
        adapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)

        // Clicks look up the product by adapter position, so the routed productId is the id of the
        // tapped item in the current list.
        binding.commonRcv.staggeredGridLayoutManager(2).bindItemDecoration(
            GridSpaceItemDecoration(10.dp2pxToInt)).bindAdapter(adapter).addOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/productDetail")
                .withString("productId", adapter.data[position].productId).navigation()
        }.addOnLoadMoreListener(this).addOnRetryListener {
            // Retry restarts from the first page behind a loading view.
            adapter.setLoadingView()
            page = 1
            requestPage()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestPage()
    }

    override fun startObserve() {
        // hasMore compares the page just requested with the reported page count, before
        // showRecords can increase page.
        mViewModel.productInfoBeans.observe(this, {
            // The pull-to-refresh indicator is closed after a 200 ms delay, whether the request
            // came from refresh or not.
            binding.commonSrf.finishRefresh(200)
            hasMore = page < it.pages
            showRecords(it.records)
        })

        mViewModel.productInfoBeansErr.observe(this, {
            binding.commonSrf.finishRefresh(200)
            // A failure while more pages are expected is treated as a failed load-more, so the
            // grid keeps what it already shows.
            if (hasMore){
                adapter.loadMoreFail()
            }else{
                if (isNoNetwork(it)){
                    adapter.setNoNetworkView()
                }else{
                    adapter.setErrorView()
                }
            }

        })
    }

    /**
     * First load shows the loading view and requests the current page, which is 1 unless changed
     * earlier.
     */
    override fun lazyLoad() {
        adapter.setLoadingView()
       requestPage()
    }

    /**
     * When no more pages remain, the load-more footer is marked as finished instead of sending a
     * request.
     */
    override fun onLoadMore() {
        if (hasMore){
            requestPage()
        }else{
            adapter.loadMoreEnd()
        }
    }


    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
