/*
 * Shows schedules as a paged list that supports pull-to-refresh, load-more and retry, and opens
 * the order page for a tapped item. Each page is requested with getSchedulesPage(pageNo). Results
 * arrive through the planScheduleBean LiveData and failures through planScheduleBeanErr, both
 * observed in startObserve. The fields pageNo and hasMore are shared by these paths. The success
 * observer sets hasMore from the page count, and loadRecords then advances pageNo, so the next
 * load-more asks for the following page. Refresh and retry reset pageNo to 1, so the next result
 * replaces the list instead of being appended.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.order.adapter.PoundsListAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/poundsList")
class PoundsListActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Stays false until the first success. Until then load-more just ends the list, and an error
     * shows a full-page view rather than a load-more failure.
     */
    private var hasMore = false
    private var pageNo = 1
    private val adapter by lazy { PoundsListAdapter() }

    /**
     * Reads back the title that initView writes into the toolbar.
     */
    override fun getPageTitle(): String = binding.commonTb.title.toString()

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("排期列表")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(this).setParam(
                    R.color.bg_default,
                    10f.dp2pxToInt
                )
            )
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/poundsOrder")
                    .withSerializable("schedulesId", adapter.data[position].schedulesId)
                    .navigation()
            }.addOnLoadMoreListener(this).addOnRetryListener {
                adapter.setLoadingView()
                pageNo = 1
                mViewModel.getSchedulesPage(pageNo)
            }

        adapter.setLoadingView()
        pageNo = 1
        mViewModel.getSchedulesPage(pageNo)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getSchedulesPage(pageNo)
    }

    /**
     * pageNo has already been advanced by loadRecords, so this requests the next unseen page.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getSchedulesPage(pageNo)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.planScheduleBean.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Computed before pageNo is incremented: with pageNo 1 and 3 pages it is true, and
            // with pageNo 3 and 3 pages it is false.
            hasMore = pageNo < it.pages
            loadRecords(it.records)
        }
        mViewModel.planScheduleBeanErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // hasMore still holds the value from the last successful page. A failed later page
            // keeps the loaded rows and shows a load-more failure, while a failed first load shows
            // a no-network or error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }

    private fun loadRecords(records: List<PlanScheduleBean>) {
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 comes from the first load, a refresh or a retry, so it replaces the list.
            // Later pages are appended.
            if (pageNo == 1) {
                adapter.setList(records)
            } else {
                adapter.addData(records)
            }
        }
        // Advancing only while pages remain leaves pageNo at the next page to fetch: after page 2
        // of 3 it becomes 3.
        if (hasMore) pageNo++
        adapter.loadMoreComplete()
    }

    override fun providerVMClass() = CommonViewModel::class.java

    override fun getDurationEventNo(): String {
        return "P22_01"
    }

}
