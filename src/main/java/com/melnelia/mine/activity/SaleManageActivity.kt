/*
 * Shows a paged, pull-to-refresh list of sales records, and tapping a row opens the
 * "/app/saleMonth" route with that record as the serializable "bean" extra. initView sets up the
 * list and asks the view model for page 1. startObserve handles each page or error the view model
 * posts. hasNextPage and currentPage are shared by refresh, load-more, retry and the observer.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.DataStaticCustomAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import java.io.Serializable

/**
 * description :销售管理
 */
@Route(path = "/app/saleManage")
class SaleManageActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    /**
     * Set from each arriving page; it decides whether load-more fetches or ends, and whether an
     * error is shown as a load-more failure or as a full-page view.
     */
    private var hasNextPage = false //下一页标识
    /**
     * Page to request next; it only moves forward after a page arrives that has more pages after
     * it.
     */
    private var currentPage = 1//页数

    private val adapter by lazy { DataStaticCustomAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("销售列表")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/app/saleMonth")
                    .withSerializable("bean", adapter.data[position] as Serializable)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                // Retry always starts again from the first page.
                currentPage = 1
                mViewModel.getSalePage(currentPage)
            }
        adapter.setLoadingView()
        mViewModel.getSalePage(currentPage)
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    /**
     * Only the page is reset; hasNextPage keeps its old value until the first page arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mViewModel.getSalePage(currentPage)
    }

    override fun onLoadMore() {
        if (hasNextPage)
            mViewModel.getSalePage(currentPage)
        else adapter.loadMoreEnd()
    }

    override fun startObserve() {
        mViewModel.customBeanPage.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Example: pages=3 gives page 1 → true (next 2), page 2 → true (next 3), page 3 →
            // false, so the next load-more ends.
            hasNextPage = currentPage < it.pages
            applyRecords(it.records)
        }
        mViewModel.customBeanPageErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // While more pages are expected, the error only marks load-more as failed and keeps
            // the rows already shown.
            if (hasNextPage) adapter.loadMoreFail()
            else if (isNoNetwork(it))
                adapter.setNoNetworkView()
            else
                adapter.setErrorView()
        }
    }

    private fun applyRecords(list: List<DataStaticCustomBean>) {
        when {
            list.isEmpty() -> adapter.setNoDataView()
            // The first page replaces the list and later pages are appended.
            currentPage == 1 -> adapter.setList(list)
            else -> adapter.addData(list)
        }
        // Incremented after the check above, so that check sees the page that was just loaded.
        if (hasNextPage) currentPage++
        adapter.loadMoreComplete()
    }
}
