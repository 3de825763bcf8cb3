package com.melnelia.business.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melnelia.base.app.BaseActivity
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
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration

/**
 * 商家某一分类下的商品
 */
@Route(path = "/app/shopTypeList")
class BusinessShopByTypeActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    private val deptId by lazy { intent?.getStringExtra("deptId") ?: "" }

    private var page = 1
    private var hasMore = false

    private val productAdapter by lazy { ProductStaggerAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("商品列表")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv
            .staggeredGridLayoutManager(2)
            .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
            .bindAdapter(productAdapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/productDetail")
                    .withString("productId", productAdapter.data[position].productId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                productAdapter.setLoadingView()
                page = 1
                mViewModel.getMerchantProduct(deptId, page = page)
            }
        productAdapter.setLoadingView()
        mViewModel.getMerchantProduct(deptId, page = page)
    }

    override fun startObserve() {
        mViewModel.productInfoBeans.observe(this) {
            binding.commonSrf.finishRefresh(200)
            hasMore = page < it.pages
            updateProducts(it.records)
        }
        mViewModel.productInfoBeansErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            if (hasMore) productAdapter.loadMoreFail()
            else if (isNoNetwork(it)) productAdapter.setNoNetworkView() else productAdapter.setErrorView()
        }
    }

    private fun updateProducts(list: List<ProductInfoBean>) {
        if (list.isEmpty()) {
            productAdapter.setNoDataView()
        } else if (page == 1) {
            productAdapter.setList(list)
        } else {
            productAdapter.addData(list)
        }
        if (hasMore) page++
        productAdapter.loadMoreComplete()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getMerchantProduct(deptId, page = page)
    }

    override fun onLoadMore() {
        if (hasMore) mViewModel.getMerchantProduct(deptId, page = page) else productAdapter.loadMoreEnd()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
