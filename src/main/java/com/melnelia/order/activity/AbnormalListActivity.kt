/*
 * Shows a paged list of exception records for the id passed in the launching intent, with
 * pull-to-refresh and load-more. Requests go to CommonViewModel.getException, and results come
 * back through two observed LiveData fields, one for pages and one for errors. pageNum and hasMore
 * are set by the observers and read by the refresh and load-more handlers, so each request uses
 * the page the last response prepared.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ExceptionBean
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
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.order.adapter.AbnormalAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 异常列表
 */
@Route(path = "/app/abnormalList")
class AbnormalListActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created lazily on first use. The same instance is bound to the RecyclerView and updated by
     * the observers.
     */
    private val adapter: AbnormalAdapter by lazy { AbnormalAdapter() }
    // 是否有更多数据
    private var hasMore = false
    /**
     * Sent with every request. It is empty when the intent carries no "id" extra.
     */
    private var targetId = ""
    // 当前页
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {

        // Read before any request, since every getException call passes it.
        targetId = intent?.getStringExtra("id") ?: ""

        binding.commonTb.setTitle("异常信息")
        binding.commonSrf.setOnRefreshListener(this)
        // 初始化adapter
        binding.commonRcv.run {

            linearLayoutVertical().bindItemDecoration(
                    SpacesItemDecoration(this@AbnormalListActivity)
                        .setParam(R.color.bg_default, 10f.dp2pxToInt)
            ).bindAdapter(
                this@AbnormalListActivity.adapter
            ).addOnLoadMoreListener(this@AbnormalListActivity).addOnRetryListener {
                // A retry restarts from page 1, so the response replaces the list through setList.
                pageNum = 1
                mViewModel.getException(targetId, pageNum)
            }
        }

        // The loading view stays until the first response or error replaces it.
        adapter.setLoadingView()

        mViewModel.getException(targetId, pageNum)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes showRecords replace the list rather than append to it.
        pageNum = 1

        mViewModel.getException(targetId, pageNum)
    }

    /**
     * 开始上拉加载
     */
    override fun onLoadMore() {
        // pageNum already points at the next page, because showRecords advanced it after the
        // previous response.
        if (hasMore) {
            mViewModel.getException(targetId, pageNum)
        }
        else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        with(mViewModel) {

            exceptionBeanList.observe(this@AbnormalListActivity) {
                // The spinner is stopped on both the success and the error path.
                binding.commonSrf.finishRefresh(200)

                // This uses the page just loaded, before showRecords increments it. With pages =
                // 3, it is true after pages 1 and 2 and false after page 3.
                hasMore = pageNum < it.pages

                showRecords(it.records)

            }
            exceptionBeanListErr.observe(this@AbnormalListActivity) {

                binding.commonSrf.finishRefresh(200)

                // When hasMore is true, earlier pages are already shown, so only the load-more
                // footer fails. Otherwise the whole list is replaced with an error view.
                if (hasMore) {
                    adapter.loadMoreFail()
                }
                else {
                    if (isNoNetwork(it)) {
                        // 无网络错误
                        adapter.setNoNetworkView()
                    }
                    else {
                        adapter.setErrorView()
                    }
                }
            }

        }
    }

    private fun showRecords(records: List<ExceptionBean>) {
            // 展示列表
            if (records.isEmpty()) {
                adapter.setNoDataView()
            }
            else {
                // The first page replaces the adapter's contents, and later pages are appended.
                if (pageNum == 1) {
                    adapter.setList(records)
                }
                else {
                    adapter.addData(records)
                }
            }
            // 页码加1
            if (hasMore) {
                // Advancing only while pages remain makes the next onLoadMore call loadMoreEnd
                // instead of requesting again.
                pageNum++
            }
            // The footer is re-armed after every response. The end state is set later, in
            // onLoadMore.
            adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
