/*
 * Shows one customer's analysis screen: a header with the customer's avatar, name, phone, settle
 * amount and yearly statistics grid, above a paged list of balance records. initView reads the
 * serialized bean from the intent, fills the header, wires both recycler views and requests the
 * totals and the first balance page, or finishes when no bean is present. View-model LiveData
 * drives all rendering: balance results decide whether more pages exist and replace or append
 * rows, and balance errors pick a load-more failure or a full error view. pageIndex and mHasMore
 * are shared by refresh, retry, load-more and the observers, so each fetch depends on the previous
 * result having updated them.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.CustomTotalStatisticEntity
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gridLayoutManager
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
import com.melnelia.base.vm.StatisticsViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.databinding.HeadDatastaticCustomBinding
import com.melnelia.mine.adapter.CustomPayCompanyAdapter
import com.melnelia.mine.adapter.SaleYearStatisticsAdapter
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * @Description: 客户分析
 */
@Route(path = "/app/customerAnalyze")
class CustomerAnalyzeActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, StatisticsViewModel>(),
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Inflated against the recycler's parent with attachToParent false, so it gets that
     * container's layout params but is only shown as the adapter header.
     */
    private val _binding by lazy {
        val container = binding.commonRcv.parent as ViewGroup
        HeadDatastaticCustomBinding.inflate(LayoutInflater.from(container.context), container, false)
    }
    /**
     * Set from each balance result; chooses whether load-more fetches or ends, and whether a later
     * error keeps the list or replaces it with an error view.
     */
    private var mHasMore: Boolean = false
    /**
     * Next page to request; reset to 1 by refresh and retry, and advanced in renderRecords only
     * when more pages remain.
     */
    private var pageIndex: Int = 1

    /**
     * When null after initView the activity has already finished.
     */
    private var customBean: DataStaticCustomBean? = null

    private val payAdapter by lazy { CustomPayCompanyAdapter() }

    /**
     * 销售年度统计
     */
    private val saleYearAdapter by lazy { SaleYearStatisticsAdapter(true) }
    override fun initView(savedInstanceState: Bundle?) {
        // The safe cast gives null for a missing or differently typed extra, which falls through
        // to finish().
        customBean = intent?.getSerializableExtra("bean") as? DataStaticCustomBean
        customBean?.also {
            GlideUtil.loadAvatar(_binding.salesIv, it.userAvatar)
            _binding.salesName.text = it.userNickName
            _binding.salesPhone.text = it.phone

            binding.commonTb.setTitle("客户分析")
            // Removing first keeps the header from being added twice.
            payAdapter.removeHeaderView(_binding.root)
            payAdapter.addHeaderView(_binding.root)
            // Keeps the customer header visible while loading, no-data, error or no-network views
            // fill the list.
            payAdapter.headerWithEmptyEnable = true

            binding.commonSrf.setOnRefreshListener(this)
            binding.commonRcv.linearLayoutVertical()
                    .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default, 10.0f.dp2pxToInt))
                    .bindAdapter(payAdapter)
                    .addOnLoadMoreListener(this)
                    .addOnRetryListener {
                        // Resetting to page 1 makes renderRecords replace rather than append the
                        // rows.
                        payAdapter.setLoadingView()
                        pageIndex = 1
                        mViewModel.getCustomBalancePage(customBean?.deptId ?: "", customBean?.userId
                                ?: "", pageIndex)
                    }
            _binding.customTotalRcv.gridLayoutManager(2)
                    .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
                    .bindAdapter(saleYearAdapter)
            // Totals need only userId; balance requests fall back to empty strings for null ids.
            mViewModel.queryCustomTotalStatistic(it.userId)
            mViewModel.getCustomBalancePage(customBean?.deptId ?: "", customBean?.userId ?: "", pageIndex)
        } ?: finish()
    }

    override fun providerVMClass(): Class<StatisticsViewModel> = StatisticsViewModel::class.java

    /**
     * Reloads totals and page 1; the refresh spinner is stopped by either balance observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.queryCustomTotalStatistic(customBean?.userId ?: "")
        pageIndex = 1
        mViewModel.getCustomBalancePage(customBean?.deptId ?: "", customBean?.userId ?: "", pageIndex)
    }

    /**
     * Title opens a tip popup, the customer block opens the detail route with the whole bean, and
     * the order block opens the order list filtered by this user and dept.
     */
    override fun onClick() {
        _binding.titleLl.invoke {
            //提醒
            DialogUtil.showCommonTipPop(this@CustomerAnalyzeActivity, CustomTotalStatisticEntity)
        }
        _binding.customCsl.invoke {
            customBean?.let {
                ARouter.getInstance().build("/app/customerAnalyzeDetail")
                        .withSerializable("bean", it)
                        .navigation()
            }

        }
        _binding.orderCsl.invoke {
            customBean?.let {
                ARouter.getInstance().build("/app/dataStaticOrderList")
                        .withString("userId", it.userId)
                        .withString("deptId", it.deptId)
                        .withString("queryMode", "CUSTOM")
                        .withString("queryType", "4")
                        .navigation()
            }
        }
    }

    override fun startObserve() {
        mViewModel.setttleAmount.observe(this, Observer {
            _binding.settleMoney.text = it
        })
        //销售年度统计
        mViewModel.dataStatisticsEntitys.observe(this, {
            saleYearAdapter.setList(it)
        })

        mViewModel.balanceBeans.observe(this, {
            binding.commonSrf.finishRefresh(200)
            // Compares the page just received with the total; for pages = 3, page 1 gives true and
            // page 3 gives false.
            mHasMore = pageIndex < it.pages
            renderRecords(it.records)
        })
        mViewModel.balanceBeansErr.observe(this, {
            binding.commonSrf.finishRefresh(200)
            //失败
            if (mHasMore) {
                payAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    payAdapter.setNoNetworkView()
                } else {
                    payAdapter.setErrorView()
                }
            }
        })
    }

    override fun onLoadMore() {
        // pageIndex was already advanced by renderRecords, so this asks for the following page.
        if (mHasMore) {
            mViewModel.getCustomBalancePage(customBean?.deptId ?: "", customBean?.userId
                    ?: "", pageIndex)
        } else {
            payAdapter.loadMoreEnd()
        }
    }

    /**
     * Page 1 replaces the adapter data and later pages append; an empty page shows the no-data
     * view instead.
     */
    private fun renderRecords(data: List<BalanceBean>) {
        if (data.isEmpty()) {
            payAdapter.setNoDataView()
        } else {
            //成功
            if (pageIndex == 1) {
                payAdapter.setList(data)
            } else {
                payAdapter.addData(data)
            }
        }
        if (mHasMore) {
            // Incremented after rendering so the pageIndex == 1 check above still refers to the
            // page just received.
            pageIndex++
        }
        // Re-arms the load-more trigger for the next scroll to the end.
        payAdapter.loadMoreComplete()
    }
}
