/*
 * Lists product comments by filling the adapter with ten items at start and appending ten more on
 * each load-more event. The view model is supplied but not read here.
 */
package com.melnelia.shop.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.shop.adapter.ProductCommentAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/productComment")
class ProductCommentActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnLoadMoreListener {
    private val commentAdapter by lazy {
        ProductCommentAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("评价列表")

        // The chain sets a vertical layout, a divider, the adapter and the load-more listener,
        // then sets the first ten items.
        binding.commonRcv.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(commentAdapter).addOnLoadMoreListener(this)
            .setList(arrayListOf("", "", "", "", "", "", "", "", "", ""))
    }

    override fun onLoadMore() {
        // Each call appends ten more items after the existing ones with addData.
        commentAdapter.addData(arrayListOf("", "", "", "", "", "", "", "", "", ""))
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
