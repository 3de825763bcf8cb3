/*
 * Shows the user's total balance and a paged list of balance records, which can be reloaded by
 * pull-down, by the list's retry action or from the load-error screen, and extended by load-more.
 * Each full reload resets pageIndex to 1 before requesting that page, and the pull-down and
 * load-error paths also request the total. The view model's LiveData observers then update the
 * header, the page state and the adapter. hasMore and pageIndex are shared by the observers,
 * showRecords and onLoadMore, so each page's result decides whether the next load-more fetches or
 * ends.
 */
package com.melnelia.mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.BalanceCommonTipEntity
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityBalanceManagementBinding
import com.melnelia.mine.adapter.BalanceRecordAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 余额明细
 */
@Route(path = "/app/balanceManagement")
class BalanceManagementActivity : BaseActivity<ActivityBalanceManagementBinding, WalletViewModel>(),
    OnLoadMoreListener {

    private val adapter: BalanceRecordAdapter by lazy { BalanceRecordAdapter() }
    /**
     * Set from the last successful page: true while the page just shown is below the total page
     * count.
     */
    private var hasMore: Boolean = false
    /**
     * Page to request next; showRecords advances it only after a successful page when more pages
     * remain.
     */
    private var pageIndex = 1

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.balanceRecordSrf)
        // Pull-down reloads both the total and the first page, so the list is replaced rather than
        // appended.
        binding.balanceRecordSrf.setOnRefreshListener {
            mViewModel.getUserTotalBalance()
            pageIndex = 1
            mViewModel.getUserBalancePage(pageIndex)
        }
        binding.balanceRecordRcv.linearLayoutVertical().bindItemDecoration(
            SpacesItemDecoration(this).setParam(
                R.color.bg_default,
                10F.dp2pxToInt
            )
        ).bindAdapter(adapter).addOnLoadMoreListener(this).addOnRetryListener {
            // Retry reloads only the first page and shows the loading view while it runs; the
            // total balance is not requested again.
            adapter.setLoadingView()
            pageIndex = 1
            mViewModel.getUserBalancePage(pageIndex)
        }
        mViewModel.getUserTotalBalance()
        pageIndex = 1
        mViewModel.getUserBalancePage(pageIndex)
    }

    /**
     * Same full reload as pull-to-refresh, started from the load-error screen.
     */
    override fun loadErrorClick() {
        mViewModel.getUserTotalBalance()
        pageIndex = 1
        mViewModel.getUserBalancePage(pageIndex)
    }

    override fun onClick(){
        binding.balanceIv.invoke {
            DialogUtil.showCommonTipPop(this@BalanceManagementActivity, BalanceCommonTipEntity)
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    /**
     * Requests pageIndex, which showRecords has already advanced, or tells the adapter that no
     * more data remains.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getUserBalancePage(pageIndex)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.totalBalance.observe(this) {
            binding.balanceValue.text = "￥${it.toMoney()}"
            showApiSuccess()
        }
        // Only failures of the total balance switch the whole screen to the no-network or error
        // state.
        mViewModel.totalBalanceErr.observe(this) {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.balanceBeans.observe(this) {
            binding.balanceRecordSrf.finishRefresh(200)
            // E.g. with pages = 3, hasMore is true after page 1 or 2; after page 3, 3 < 3 is
            // false, so the next load-more ends the list.
            this.hasMore = pageIndex < it.pages
            showRecords(it.records)
        }
        mViewModel.balanceBeansErr.observe(this) {
            binding.balanceRecordSrf.finishRefresh(200)
            // If more pages were expected, only the load-more footer fails and rows already shown
            // stay; otherwise the list is replaced by a no-network or error view.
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

    private fun showRecords(data: List<BalanceBean>) {
        // Any empty page, including a later one, shows the no-data view.
        if (data.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the list so a refresh drops old rows; later pages are appended.
            if (pageIndex == 1) adapter.setList(data) else adapter.addData(data)
        }
        // Incremented after the list update so that the pageIndex == 1 check above sees the page
        // just loaded.
        if (hasMore) ++pageIndex
        adapter.loadMoreComplete()
    }
}
