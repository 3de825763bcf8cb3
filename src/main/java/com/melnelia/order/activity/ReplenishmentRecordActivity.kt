/*
 * Shows one order's replenishment records as a paged list with pull-to-refresh and load-more.
 * Every load calls the view model's page request with the order number and the current pageIndex.
 * The success and error observers finish the refresh and decide what the list shows. pageIndex and
 * hasMore are shared by the listeners and observers: page 1 replaces the list, later pages append,
 * and the index advances only after a page arrives while more remain.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ReplenishmentRecordBean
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
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.order.adapter.ReplenishmentRecordAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/userReplenishRecord")
class ReplenishmentRecordActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, WalletViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * A missing intent extra gives an empty order number, which is still sent with each request.
     */
    private val orderNo: String by lazy { intent?.getStringExtra("orderId") ?: "" }

    private var pageIndex: Int = 1

    private var hasMore: Boolean = false

    private val adapter by lazy { ReplenishmentRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("补货记录")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv
            .linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(this@ReplenishmentRecordActivity)
                    .setParam(R.color.bg_default, 10f.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                pageIndex = 1
                mViewModel.getReplenishPagePage(orderNo, pageIndex)
            }
        adapter.setLoadingView()
        mViewModel.getReplenishPagePage(orderNo, pageIndex)
    }

    override fun onRefresh(refresh: RefreshLayout) {
        // Resetting to 1 makes the next result replace the list instead of appending; hasMore
        // keeps its old value until that result arrives.
        pageIndex = 1
        mViewModel.getReplenishPagePage(orderNo, pageIndex)
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getReplenishPagePage(orderNo, pageIndex)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.replenishmentRecordSuc.observe(this) { data ->
            binding.commonSrf.finishRefresh(200)
            // Example: page 1 of 3 gives true and page 3 of 3 gives false. It is set before
            // showRecords, so the increment there sees the new value.
            hasMore = pageIndex < data.pages
            showRecords(data.records)
        }
        mViewModel.replenishmentRecordErr.observe(this) { msg ->
            binding.commonSrf.finishRefresh(200)
            // While more pages remain, a failure shows as a load-more failure and keeps the rows
            // already listed; otherwise the whole list shows a no-network or error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(msg))
                    adapter.setNoNetworkView()
                else
                    adapter.setErrorView()
            }
        }
    }

    private fun showRecords(records: List<ReplenishmentRecordBean>) {
        // An empty page shows the no-data view in place of the list, even when it is not page 1.
        if (records.isEmpty())
            adapter.setNoDataView()
        else if (pageIndex == 1)
            adapter.setList(records)
        else
            adapter.addData(records)

        // Advancing only here means the next onLoadMore requests the page after the one just
        // shown.
        if (hasMore) pageIndex++

        adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java


}
