/*
 * Shows a paged list of customer records with pull-to-refresh and load-more, and opens the
 * customer analysis screen for a tapped row. initView wires the refresh layout, the list and its
 * retry action, then asks the view model for page 1. startObserve turns each page result or error
 * into list updates. currentPage and hasMore are shared by the refresh, load-more and observer
 * paths: a refresh or retry resets currentPage to 1, and showRecords advances it only when more
 * pages remain.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DataStaticCustomBean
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
import com.melnelia.mine.adapter.DataStaticCustomAdapter
import java.io.Serializable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Description: 客户管理
 */
@Route(path = "/app/customerManage")
class CustomerManageActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(), OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Set from each page result; decides whether load-more fetches again and whether an error
     * becomes a failed load-more or a full error view.
     */
    var hasMore = false
    /**
     * Page to request next; after a page arrives it already points at the following page when more
     * remain.
     */
    var currentPage = 1
    private val adapter by lazy {
        DataStaticCustomAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {

            // 标题栏文字
            commonTb.setTitle("客户列表")
            // 刷新布局监听
            commonSrf.setOnRefreshListener(this@CustomerManageActivity)

            // 列表布局和适配器
            commonRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(adapter).addOnItemClickListener { _, _, pos ->

                // 跳转客户分析
                ARouter.getInstance()
                    .build("/app/customerAnalyze")
                    .withSerializable("bean", adapter.data[pos] as Serializable).navigation()
            }.addOnLoadMoreListener(this@CustomerManageActivity).addOnRetryListener {
                // Retry restarts from the first page behind the loading view, so the next result
                // replaces the list instead of appending.
                adapter.setLoadingView()
                currentPage = 1
                mViewModel.getCustomPage(currentPage)
            }
            // 加载中显示加载条
            adapter.setLoadingView()
            // 获取数据
            mViewModel.getCustomPage(currentPage)
        }
    }

    /**
     * 下拉刷新 currentPage = 1
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mViewModel.getCustomPage(currentPage)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        if (hasMore) {
            // No increment here because showRecords already advanced currentPage to the next
            // unseen page.
            mViewModel.getCustomPage(currentPage)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {

        mViewModel.customBeanPage.observe(this) {

            binding.commonSrf.finishRefresh(200)
            // For example, currentPage 1 with pages 3 gives true; once page 3 arrives it is false
            // and onLoadMore ends the list.
            hasMore = currentPage < it.pages
            showRecords(it.records)
        }

        mViewModel.customBeanPageErr.observe(this) {

            binding.commonSrf.finishRefresh(200)
            // While more pages are expected, the error is shown as a failed load-more, so the rows
            // already loaded stay visible.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
        }
    }

    private fun showRecords(records: List<DataStaticCustomBean>) {
        // The first page replaces the list; if that page is empty, the no-data view is shown
        // instead.
        if (currentPage == 1) {
            if (records.isEmpty()) adapter.setNoDataView() else adapter.setList(records)
        } else {
            adapter.addData(records)
        }
        // This runs after hasMore is set, so the last page leaves currentPage unchanged.
        if (hasMore) currentPage++
        adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
