/*
 * Shows project records for a role as a paged list with pull-to-refresh and load-more, backed by
 * WalletViewModel. The roleType extra, empty when absent, goes both to the adapter and to every
 * page request. The initial load, refresh and retry all reset page to 1 and call
 * getWalletPaymentPage. Results arrive through relationProjectEntity, which sets hasMore from the
 * server's page count and passes the rows to applyRecords to replace or append them. Failures
 * arrive through relationProjectEntityErr and choose between a footer failure and a full-list
 * state.
 */
package com.melnelia.mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PaymentCompanyBean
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
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.ProjectManageAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/projectManage")
class ProjectManageActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, WalletViewModel>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Read lazily from the launching intent. A missing intent or extra falls back to an empty
     * string.
     */
    internal val roleType by lazy { intent?.getStringExtra("roleType") ?: "" }
    internal val adapter by lazy { ProjectManageAdapter(roleType) }
    /**
     * Next page to request. applyRecords increments it after a page arrives while more pages
     * remain.
     */
    internal var page = 1
    internal var hasMore = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("项目管理")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default, 10f.dp2pxToInt))
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, _ ->

            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                page = 1
                mViewModel.getWalletPaymentPage(page, roleType)
            }
        adapter.setLoadingView()
        page = 1
        mViewModel.getWalletPaymentPage(page, roleType)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getWalletPaymentPage(page, roleType)
    }

    /**
     * page already points past the last loaded page, so it is requested unchanged.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getWalletPaymentPage(page, roleType)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            relationProjectEntity.observe(this@ProjectManageActivity){
                binding.commonSrf.finishRefresh(200)
                // Example: page 1 of 4 pages gives true and page becomes 2; page 4 of 4 gives
                // false.
                hasMore = page < it.pages
                applyRecords(it.records)
            }
            relationProjectEntityErr.observe(this@ProjectManageActivity){
                binding.commonSrf.finishRefresh(200)
                // A footer failure keeps the loaded rows when further pages were expected.
                // Otherwise a full-list no-network or error view replaces them.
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
     * An empty page shows the no-data view even when earlier pages were already loaded.
     */
    internal fun applyRecords(list: List<PaymentCompanyBean>) {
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

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java
}
