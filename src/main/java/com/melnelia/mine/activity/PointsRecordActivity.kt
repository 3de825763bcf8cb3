/*
 * Shows points records as a paged list with pull-to-refresh and load-more, grouping rows under
 * month headers. Each request asks CommonViewModel for the current page, and the
 * integralRecordBeans observer turns the records into entities, marking a row as a header when its
 * month has not yet been seen. applyRecords then replaces or appends the adapter data and moves to
 * the next page. Refresh and retry reset page to 1, and seenMonths is cleared only on page 1, so
 * headers are not repeated across appended pages.
 */
package com.melnelia.mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.IntegralRecordEntity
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
import com.melnelia.mine.adapter.PointsRecordAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/pointsRecord")
class PointsRecordActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    internal val adapter by lazy { PointsRecordAdapter() }
    /**
     * Months that already have a header row. Only the keys matter; the stored values are always
     * empty strings.
     */
    internal val seenMonths = HashMap<String, String>()
    /**
     * Next page to request. It starts at 1 and only grows in applyRecords, and only while hasMore
     * is true.
     */
    internal var page = 1
    /**
     * True when the last loaded page is below the server's page count. Load-more and the error
     * handling both read it.
     */
    internal var hasMore = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("积分记录")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                page = 1
                mViewModel.getIntegralRecord(page)
            }
        adapter.setLoadingView()
        mViewModel.getIntegralRecord(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getIntegralRecord(page)
    }

    /**
     * page was already advanced after the previous result, so the next page is requested as is.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getIntegralRecord(page)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            integralRecordBeans.observe(this@PointsRecordActivity){
                binding.commonSrf.finishRefresh(200)
                if (page == 1) {
                    seenMonths.clear()
                }
                // Example: page 2 of 3 pages gives true, so applyRecords moves page to 3; page 3
                // of 3 gives false, and load-more then ends.
                hasMore = page < it.pages
                // the first record of a month not seen yet is shown as its header
                val entities = it.records.map { record ->
                    val isMonthHeader = !seenMonths.containsKey(record.integralMonth)
                    IntegralRecordEntity(
                        isMonthHeader,
                        record.integralMonth,
                        record.createTime,
                        record.originName,
                        record.pointsRecordId,
                        record.pointsRecordOrigin,
                        record.pointsRecordValue,
                        record.totalObtained,
                        record.totalUsed
                    ).also {
                        if (isMonthHeader) {
                            seenMonths[record.integralMonth] = ""
                        }
                    }
                }.toMutableList()
                applyRecords(entities)
            }
            integralRecordBeansErr.observe(this@PointsRecordActivity) {
                binding.commonSrf.finishRefresh(200)
                // When more pages were expected, the failure is shown at the list footer and the
                // loaded rows stay. Otherwise the whole list shows a no-network or error view.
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

    /**
     * An empty result shows the no-data view on any page. Page 1 replaces the list and later pages
     * append, then page advances only if more remain.
     */
    internal fun applyRecords(list: List<IntegralRecordEntity>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else if (page == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        if (hasMore) {
            page++
        }
        adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
