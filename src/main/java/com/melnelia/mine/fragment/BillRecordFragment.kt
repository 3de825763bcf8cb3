/*
 * Shows a paged, pull-to-refresh list of bill records for one bill type, department and payment
 * company. Every load goes through getBillRecordPage with the current pageIndex. The success
 * observer sets hasNextPage from the reported page count, and showRecords then advances pageIndex,
 * so the next load-more asks for the following page. On error, hasNextPage decides between a
 * failed load-more and a full-list error view.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.op.BillRecordTypeOp
import com.melnelia.base.util.SPHelper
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
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.CommonSrfRcvBinding
import com.melnelia.mine.adapter.BillRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

open class BillRecordFragment : BaseLazyFragment<CommonSrfRcvBinding, WalletViewModel>(),
    OnLoadMoreListener, OnRefreshListener {

    companion object {
        const val BILL_TYPE_KEY = "billType"

        /**
         * Stores the three filters in the arguments bundle, which the lazy loaders below read back
         * by the same keys.
         */
        fun createInstance(billType: String, deptId: String, paymentCompanyId: String): BillRecordFragment {
            val billRecordFragment = BillRecordFragment()
            val bundle = bundleOf(
                BILL_TYPE_KEY to billType,
                "deptId" to deptId,
                "paymentCompanyId" to paymentCompanyId,
            )
            billRecordFragment.arguments = bundle
            return billRecordFragment
        }
    }

    /**
     * Read on first access; a missing bundle or key yields an empty string.
     */
    private val billTypeLoader = lazy {
        arguments?.getString(BILL_TYPE_KEY, "") ?: ""
    }
    private val deptIdLoader = lazy {
        arguments?.getString("deptId", "") ?: ""
    }
    private val paymentCompanyIdLoader = lazy {
        arguments?.getString("paymentCompanyId", "") ?: ""
    }
    private val billAdapterLazy = lazy {
        BillRecordAdapter()
    }
    private val billAdapter by billAdapterLazy
    private val billType by billTypeLoader
    private val deptId by deptIdLoader
    private val paymentCompanyId by paymentCompanyIdLoader
    /**
     * The next page to request. Initial load, refresh and retry reset it to 1, and it advances
     * only after a page arrives with more to follow.
     */
    private var pageIndex = 1
    /**
     * Set by each successful response; decides whether load-more fetches and which error view
     * appears.
     */
    private var hasNextPage = false

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    private fun showRecords(records: List<BillRecordBean>) {
        // An empty page shows the no-data view whatever the page number; page 1 replaces the list
        // and later pages append.
        if (records.isEmpty()) {
            billAdapter.setNoDataView()
        } else if (pageIndex == 1) {
            billAdapter.setList(records)
        } else {
            billAdapter.addData(records)
        }
        // Only advance the page when the server reports more pages
        if (hasNextPage) pageIndex++
        billAdapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.apply {
            linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(billAdapter)
                .addOnItemClickListener { _, _, position ->
                    val billRecordTypeOp = BillRecordTypeOp.typeOf(billAdapter.data[position].tradeType)
                    when (billRecordTypeOp) {
                        BillRecordTypeOp.DEFAULT -> Unit
                        else -> ARouter.getInstance().build(billRecordTypeOp.route)
                            .withString("id", billAdapter.data[position].billId).navigation()
                    }
                }
                .addOnLoadMoreListener(this@BillRecordFragment)
                .addOnRetryListener {
                    // Retry restarts from page 1 behind the loading view.
                    billAdapter.setLoadingView()
                    pageIndex = 1
                    mViewModel.getBillRecordPage(
                        billType,
                        SPHelper.userCurrentRole,
                        deptId,
                        paymentCompanyId,
                        pageIndex
                    )
                }
        }
    }

    /**
     * Shows the loading view and fetches page 1, reading the role from SPHelper at call time.
     */
    override fun lazyLoad() {
        billAdapter.setLoadingView()
        pageIndex = 1
        mViewModel.getBillRecordPage(billType, SPHelper.userCurrentRole, deptId, paymentCompanyId, pageIndex)
    }

    /**
     * Refetches page 1 without the loading view; the result replaces the list through setList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getBillRecordPage(billType, SPHelper.userCurrentRole, deptId, paymentCompanyId, pageIndex)
    }

    override fun onLoadMore() {
        // showRecords has already advanced pageIndex, so this requests the next unseen page.
        if (hasNextPage) {
            mViewModel.getBillRecordPage(billType, SPHelper.userCurrentRole, deptId, paymentCompanyId, pageIndex)
        } else {
            billAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.billRecordBeans.observe(this) {
            // Stops the refresh animation after a 200 ms delay.
            binding.commonSrf.finishRefresh(200)
            // Example: pageIndex 1 with 3 pages gives true, so showRecords moves to page 2; on
            // page 3, 3 < 3 is false and pageIndex stays at 3.
            hasNextPage = pageIndex < it.pages
            showRecords(it.records)
        }

        mViewModel.billRecordBeansErr.observe(this) { errMsg ->
            binding.commonSrf.finishRefresh(200)
            // When more pages are expected, the error counts as a failed load-more and the rows
            // already shown stay. Otherwise the list shows a no-network or general error view,
            // chosen from the message.
            if (hasNextPage) {
                billAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(errMsg)) {
                    billAdapter.setNoNetworkView()
                } else {
                    billAdapter.setErrorView()
                }
            }
        }
    }
}
