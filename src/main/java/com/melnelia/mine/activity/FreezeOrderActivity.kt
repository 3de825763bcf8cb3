/*
 * Shows a paged list of freeze balance records for the balance id passed in the intent, with
 * pull-to-refresh and load-more. initView builds the list and requests page 1, and startObserve
 * sends each page or error back to the adapter. pageNo and hasMore are shared by the requesters
 * and the observers: each page result sets hasMore from the total page count and advances pageNo,
 * which the next load-more request then uses.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.FreezeBalanceRecordBean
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
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityFreezeOrderBinding
import com.melnelia.mine.adapter.FreezeRecordAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/mineFreezeOrder")
class FreezeOrderActivity :
    BaseActivity<ActivityFreezeOrderBinding, WalletViewModel>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Calling the factory object builds one FreezeRecordAdapter, created on first use.
     */
    private val adapter by lazy { FreezeRecordAdapterFactory() }
    /**
     * Next page to request; reset to 1 on refresh and retry, and advanced only after a page
     * arrives while more remain.
     */
    private var pageNo = 1
    /**
     * True while the last result reported pages beyond pageNo; decides between load-more and
     * load-end, and how errors are shown.
     */
    private var hasMore = false
    /**
     * Each extra falls back to an empty string when the intent lacks it.
     */
    private val paymentCompanyId by lazy { intent?.getStringExtra("paymentCompanyId") ?: "" }
    private val balanceId by lazy { intent?.getStringExtra("id") ?: "" }
    private val deptId by lazy { intent?.getStringExtra("deptId") ?: "" }
    private val deptName by lazy { intent?.getStringExtra("deptName") ?: "" }
    private val paymentCompanyName by lazy { intent?.getStringExtra("paymentCompanyName") ?: "" }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            // 初始化沉浸式
            fitsSystemWindows(false)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            titleBar(binding.freezeTb)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
            init()
        }
        binding.run {
            merchantName.setText(deptName)
            payCompanyName.setText(paymentCompanyName)
            freezeRecordSrf.setOnRefreshListener(this@FreezeOrderActivity)
            freezeRecordRcv.run {
                linearLayoutVertical().bindItemDecoration(
                    SpacesItemDecoration(this@FreezeOrderActivity).setParam(
                        R.color.bg_default, 10f.dp2pxToInt
                    )
                ).bindAdapter(this@FreezeOrderActivity.adapter).addOnLoadMoreListener(
                    this@FreezeOrderActivity
                ).addOnRetryListener {
                    // Retry restarts from page 1 behind the loading view, like the first request.
                    this@FreezeOrderActivity.adapter.setLoadingView()
                    pageNo = 1
                    mViewModel.getFreezeRecordPage(balanceId, pageNo)
                }
            }
            adapter.setLoadingView()
            pageNo = 1// 重置为默认页码
            mViewModel.getFreezeRecordPage(balanceId, pageNo)// 发起请求
        }
    }


    override fun startObserve() {
        mViewModel.freezeBalanceRecordBean.observe(this) {
            // Ends the refresh animation after 200 ms for both data and error results.
            binding.freezeRecordSrf.finishRefresh(200)
            // Example: with 3 pages, page 1 and page 2 give true, page 3 gives false.
            hasMore = pageNo < it.pages
            showRecords(it.records)
        }
        mViewModel.freezeBalanceRecordBeanErr.observe(this) {
            binding.freezeRecordSrf.finishRefresh(200)
            // While more pages were expected, the failure is shown as a load-more failure;
            // otherwise the whole list shows the no-network or generic error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else if (isNoNetwork(it)) {
                adapter.setNoNetworkView()
            } else {
                adapter.setErrorView()
            }
        }
    }

    private fun showRecords(records: List<FreezeBalanceRecordBean>) {
        // An empty page replaces the list with the no-data view.
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the list so a refresh drops old rows; later pages append.
            if (pageNo == 1) {
                adapter.setList(records)
            } else {
                adapter.addData(records)
            }
        }
        // Advancing after the data is shown makes the next onLoadMore request the following page;
        // after page 2 of 3, pageNo becomes 3.
        if (hasMore) {
            pageNo++
        }
        adapter.loadMoreComplete()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getFreezeRecordPage(balanceId, pageNo)
    }

    override fun onLoadMore() {
        // Once hasMore is false, the adapter is told the list has ended instead of sending another
        // request.
        if (hasMore) {
            mViewModel.getFreezeRecordPage(balanceId, pageNo)
        } else {
            adapter.loadMoreEnd()
        }

    }


    override fun providerVMClass() = WalletViewModel::class.java
}
