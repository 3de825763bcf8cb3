/*
 * Shows a paged, pull-to-refresh list of withdraw records loaded through
 * WalletViewModel.getBossWithDrawRecordPage. The first load (lazyLoad), a refresh and a retry all
 * reset page to 1, while load-more requests the current page. Results and errors come back through
 * the applyRecordBeans and applyRecordBeansErr LiveData observed in startObserve. The page and
 * hasMore fields are shared by these paths: a response sets hasMore, and showRecords advances page
 * so the next load-more fetches the following page.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.CommonSrfRcvBinding
import com.melnelia.mine.adapter.ApplyRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 提现记录
 */
class BossWithdrawRecordFragment : BaseLazyFragment<CommonSrfRcvBinding, WalletViewModel>(),
    OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Next page number to request; when it is 1, showRecords replaces the list instead of
     * appending.
     */
    private var page = 1
    /**
     * Set from each successful response; it stays false until the first one, so an early load-more
     * only ends the list.
     */
    private var hasMore = false

    /**
     * Built with the APPLY_REFUND type, the same op whose route the item click opens with the
     * row's withdrawId.
     */
    private val adapter by lazy { ApplyRecordAdapter(ApplyRecordTypeOp.APPLY_REFUND.type) }


    override fun initView() {

        binding.commonSrf.setOnRefreshListener(this)


        binding.commonRcv
            .linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_REFUND.route)
                    .withString("id", adapter.data[position].withdrawId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                page = 1
                mViewModel.getBossWithDrawRecordPage(page)
            }

    }


    override fun lazyLoad() {
        adapter.setLoadingView()
        page = 1
        mViewModel.getBossWithDrawRecordPage(page)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getBossWithDrawRecordPage(page)
    }


    override fun onLoadMore() {
        // A request goes out only when the last response reported more pages; otherwise the footer
        // shows the end state.
        if (hasMore) {
            mViewModel.getBossWithDrawRecordPage(page)
        } else {
            adapter.loadMoreEnd()
        }
    }


    override fun startObserve() {
        mViewModel.apply {
            applyRecordBeans.observe(this@BossWithdrawRecordFragment) {
                binding.commonSrf.finishRefresh(200)
                // For example, page 1 of pages 3 gives hasMore true, and showRecords then moves
                // page to 2.
                hasMore = page < it.pages
                showRecords(it.records)
            }
            applyRecordBeansErr.observe(this@BossWithdrawRecordFragment) {
                binding.commonSrf.finishRefresh(200)
                // With more pages pending, the shown rows stay and only the load-more footer
                // fails; otherwise the whole list becomes the no-network or error view.
                if (hasMore) {
                    adapter.loadMoreFail()
                } else {
                    if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
                }
            }
        }
    }

    private fun showRecords(list: List<ApplyTransferRecordBean>) {
        if (list.isEmpty()) {
            // An empty page leaves the rows unchanged and shows the no-data view.
            adapter.setNoDataView()
        } else {
            if (page == 1) adapter.setList(list) else adapter.addData(list)
        }
        if (hasMore) {
            // Moves page forward only while more pages remain, so a load-more after the last page
            // never requests past it.
            page++
        }
        adapter.loadMoreComplete()
    }

    override fun providerVMClass() = WalletViewModel::class.java

    companion object {
        fun newInstance() = BossWithdrawRecordFragment().apply {
            arguments = bundleOf()
        }
    }
}
