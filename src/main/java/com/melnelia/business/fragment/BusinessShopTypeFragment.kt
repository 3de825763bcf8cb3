/*
 * Shows a two-column staggered grid of product-type entries. Nothing in this class calls the view
 * model. initView is empty, so all setup happens in initData: it binds the layout manager,
 * spacing, adapter and listeners, then fills the list with ten default-constructed
 * ProductTypeStaggerEntity items. Each load-more appends ten more and never reaches an end state.
 * Any tap opens the shop type list route.
 */
package com.melnelia.business.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ProductTypeStaggerEntity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.staggeredGridLayoutManager
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.ProductTypeStaggerAdapter
import com.melnelia.databinding.CommonSrfRcvBinding
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class BusinessShopTypeFragment : BaseLazyFragment<CommonSrfRcvBinding, CommonViewModel>(), OnLoadMoreListener {
    override fun initView() {


    }

    /**
     * Created on first access, which happens in initData; onLoadMore then adds to this same
     * adapter.
     */
    private val adapterLazy: Lazy<ProductTypeStaggerAdapter> = lazy {
        ProductTypeStaggerAdapter()
    }

    private val adapter: ProductTypeStaggerAdapter by adapterLazy


    override fun initData() {
        super.initData()
        binding.commonRcv
            .staggeredGridLayoutManager(2)
            .bindItemDecoration(
                GridSpaceItemDecoration(10.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnItemClickListener { baseQuickAdapter, view, i ->
                ARouter.getInstance().build("/app/shopTypeList").navigation()
            }
            .setList(
                arrayListOf(
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity(),
                    ProductTypeStaggerEntity()
                )
            )
    }

    /**
     * Always appends ten default items and never calls a load-more end, so each scroll to the
     * bottom keeps growing the list.
     */
    override fun onLoadMore() {
        adapter.addData(
            arrayListOf(
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity(),
                ProductTypeStaggerEntity()
            )
        )
    }
}
