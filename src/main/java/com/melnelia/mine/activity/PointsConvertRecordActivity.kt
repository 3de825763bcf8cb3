/*
 * Shows a paged list of points redemption records and opens a record's detail page when a row is
 * tapped. The page number to fetch goes from here to the view model, whose result and error
 * LiveData are handled in startObserve. pageIndex and hasMore are shared by the first load,
 * pull-to-refresh, retry and load-more. startObserve must be registered for those requests to
 * update the list.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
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
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.ConvertRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 积分中心 - 积分兑换记录页面
 */
@Route(path = "/app/pointsConvertRecord")
class PointsConvertRecordActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnLoadMoreListener, OnRefreshListener {

    private val adapter: ConvertRecordAdapter by lazy {
        ConvertRecordAdapter()
    }
    /**
     * Next page to request; starts at 1, is reset to 1 by refresh and retry, and only advances
     * after a successful response reports more pages.
     */
    private var pageIndex = 1
    /**
     * Whether the last successful page was below the total page count; it gates onLoadMore and
     * picks how errors are shown.
     */
    private var hasMore = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("兑换记录")
        binding.commonSrf.setOnRefreshListener(this)
        // Tapping a row passes that row's orderId as "id" to the detail route.
        binding.commonRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/pointsConvertDetail")
                    .withString("id", adapter.data[position].orderId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener { adapter.setLoadingView()
                pageIndex = 1
                mViewModel.getIntegralOrderRecord(pageIndex)
            }

        adapter.setLoadingView()
        mViewModel.getIntegralOrderRecord(pageIndex)
    }

    override fun startObserve() {
        mViewModel.integralOrderRecordBeans.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Example with pages = 3: page 1 sets hasMore true and pageIndex 2; page 3 gives 3 < 3
            // = false, so pageIndex stays 3.
            hasMore = pageIndex < it.pages
            val list = it.records
            if (list.isEmpty()) adapter.setNoDataView() else {
                // Page 1 replaces the list so a refresh drops old rows; later pages append.
                if (pageIndex == 1) adapter.setList(list) else adapter.addData(list)
            }
            if (hasMore) pageIndex++
            adapter.loadMoreComplete()
        }
        mViewModel.integralOrderRecordBeansErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // A failure while more pages exist keeps the list and marks load-more failed;
            // otherwise the whole list shows a no-network or error view.
            if (hasMore) adapter.loadMoreFail() else if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getIntegralOrderRecord(pageIndex)
    }

    /**
     * Once hasMore is false, no request is sent and the footer shows the end state.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getIntegralOrderRecord(pageIndex)
        } else {
            adapter.loadMoreEnd()
        }
    }
}
