/*
 * Shows a paged list of coupon records with pull-to-refresh, load-more and retry. Every request
 * calls the view model's getCouponsRecord with the current pageIndex. Results come back through
 * two observers registered in startObserve: one updates hasMore and fills the adapter, the other
 * picks a failure view. pageIndex and hasMore are shared by the request callbacks and the
 * observers, and pageIndex only moves forward after a page has been shown. Tapping any record
 * posts a coupons event and closes the screen.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CouponsRecordBean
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
import com.melnelia.base.util.ext.postMainCoupons
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.CouponsRecordAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/coupons")
class CouponsActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(), OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Page to request next. It is reset to 1 on refresh or retry, so showRecords replaces the list
     * instead of appending to it.
     */
    private var pageIndex = 1
    /**
     * Stays false until the first page arrives, so an early load-more ends without a request.
     */
    private var hasMore = false
    private val adapter by lazy {
        CouponsRecordAdapter()
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("优惠券")
        binding.commonSrf.setOnRefreshListener(this)
        // The click handler ignores which item was tapped, so every record leads to the same
        // action.
        binding.commonRcv.linearLayoutVertical().bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default, 10f.dp2pxToInt)).bindAdapter(adapter).addOnItemClickListener { _, _, _ ->
            postMainCoupons()
            finish()
        }.addOnLoadMoreListener(this).addOnRetryListener {
            adapter.setLoadingView()
            // Retry restarts from the first page, whatever page failed.
            pageIndex = 1
            mViewModel.getCouponsRecord(pageIndex)
        }
        adapter.setLoadingView()
        mViewModel.getCouponsRecord(pageIndex)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getCouponsRecord(pageIndex)
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getCouponsRecord(pageIndex)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            couponsRecordBeans.observe(this@CouponsActivity) {
                binding.commonSrf.finishRefresh(200)
                // Computed before showRecords increments pageIndex, so it compares the page just
                // loaded: page 2 of 3 gives true, page 3 of 3 gives false.
                hasMore = pageIndex < it.pages
                showRecords(it.records)
            }
            couponsRecordBeansErr.observe(this@CouponsActivity) {
                binding.commonSrf.finishRefresh(200)
                // A true hasMore means an earlier page already loaded, so the failure is shown in
                // the load-more footer and the list is kept.
                if (hasMore) {
                    adapter.loadMoreFail()
                } else if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }

    private fun showRecords(list: List<CouponsRecordBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (pageIndex == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Advance to the next page only while more pages remain
        if (hasMore) {
            pageIndex++
        }
        // This runs even after the last page; the end footer is set later, when onLoadMore finds
        // hasMore false.
        adapter.loadMoreComplete()
    }
}
