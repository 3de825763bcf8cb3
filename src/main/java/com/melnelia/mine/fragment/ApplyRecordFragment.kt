/*
 * Shows a paged list of apply records in a pull-to-refresh list, loading each page through
 * WalletViewModel and opening a detail route when a row is tapped. The first lazy load,
 * pull-to-refresh and retry all reset page to 1 and request it. Load-more asks for the current
 * page only while hasMore is true. The two LiveData observers in startObserve are the only places
 * results arrive. There they set hasMore and then either fill the list or switch the adapter to a
 * load-more-failure, no-network or error state. The fields page and hasMore are shared by all of
 * these paths.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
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
import com.melnelia.mine.adapter.ApplyRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Serves as both the adapter's load-more listener and the refresh layout's refresh listener, so
 * both gestures call back into this fragment.
 */
class ApplyRecordFragment : BaseLazyFragment<CommonSrfRcvBinding, WalletViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    companion object {
        const val ARG_APPLY_TYPE = "applyType"

        /**
         * The three values stored here are read back by the lazy properties below, which use the
         * same keys.
         */
        fun newInstance(applyType: String, deptId: String, paymentCompanyId: String): ApplyRecordFragment {
            return ApplyRecordFragment().apply {
                arguments = bundleOf(
                    ARG_APPLY_TYPE to applyType,
                    "deptId" to deptId,
                    "paymentCompanyId" to paymentCompanyId
                )
            }
        }
    }

    /**
     * A missing argument or bundle resolves to an empty string, never null.
     */
    private val applyType by lazy {
        arguments?.getString(ARG_APPLY_TYPE, "") ?: ""
    }
    private val deptId by lazy {
        arguments?.getString("deptId", "") ?: ""
    }
    private val paymentCompanyId by lazy {
        arguments?.getString("paymentCompanyId", "") ?: ""
    }

    /**
     * Built lazily because it needs applyType, which can only be read once arguments have been
     * set.
     */
    private val recordAdapter by lazy {
        ApplyRecordAdapter(applyType)
    }

    /**
     * One-based number of the next page to request; showRecords moves it forward only after a
     * successful result when more pages exist.
     */
    private var page = 1

    /**
     * Mirrors the last successful response. Besides gating load-more, it decides whether an error
     * shows as a load-more failure or as a full-page state.
     */
    private var hasMore = false

    /**
     * Page 1 replaces the list and later pages append to it. For a response with pages = 3, the
     * calls go like this: page 1 gives hasMore true and page becomes 2; page 2 makes it 3; page 3
     * gives hasMore false, so page stays at 3.
     */
    private fun showRecords(records: List<ApplyTransferRecordBean>) {
        if (records.isEmpty()) {
            recordAdapter.setNoDataView()
        } else {
            if (page == 1) {
                recordAdapter.setList(records)
            } else {
                recordAdapter.addData(records)
            }
        }
        if (hasMore) {
            page++
        }
        recordAdapter.loadMoreComplete()
    }

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this@ApplyRecordFragment)
        binding.commonRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(recordAdapter)
            .addOnItemClickListener { _, _, position ->
                // Records without a target type fall back to the list's apply type
                val jumpTargetType =
                    recordAdapter.data[position].targetType.isNullEmpty().ifEmpty { applyType }
                // Each record type opens its own route, but the id comes from a different field:
                // transferId, settleId or withdrawId. Any other type does nothing on tap.
                when (ApplyRecordTypeOp.typeOf(jumpTargetType)) {
                    ApplyRecordTypeOp.OFFLINE_TRANSFER -> {
                        ARouter.getInstance()
                            .build(ApplyRecordTypeOp.OFFLINE_TRANSFER.route)
                            .withString("id", recordAdapter.data[position].transferId).navigation()
                    }

                    ApplyRecordTypeOp.APPLY_SETTLE -> {
                        ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_SETTLE.route)
                            .withString("id", recordAdapter.data[position].settleId).navigation()
                    }

                    ApplyRecordTypeOp.APPLY_REFUND -> {
                        ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_REFUND.route)
                            .withString("id", recordAdapter.data[position].withdrawId).navigation()
                    }

                    else -> {

                    }
                }
            }
            .addOnLoadMoreListener(this@ApplyRecordFragment)
            .addOnRetryListener {
                // Shows the loading view again and restarts from the first page.
                recordAdapter.setLoadingView()
                page = 1
                mViewModel.getUserApplyRecordPage(
                    applyType,
                    SPHelper.userCurrentRole,
                    deptId,
                    paymentCompanyId,
                    page
                )
            }
    }

    override fun lazyLoad() {
        recordAdapter.setLoadingView()
        page = 1
        mViewModel.getUserApplyRecordPage(
            applyType,
            SPHelper.userCurrentRole,
            deptId,
            paymentCompanyId,
            page
        )
    }

    /**
     * Leaves the current rows on screen; the page 1 response then replaces them through setList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getUserApplyRecordPage(
            applyType,
            SPHelper.userCurrentRole,
            deptId,
            paymentCompanyId,
            page
        )
    }

    /**
     * Requests the page that showRecords already advanced to. Once hasMore is false, it marks the
     * list as fully loaded instead.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getUserApplyRecordPage(
                applyType,
                SPHelper.userCurrentRole,
                deptId,
                paymentCompanyId,
                page
            )
        } else {
            recordAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.applyRecordBeans.observe(this@ApplyRecordFragment) {
            // Closes the refresh header after a 200 ms delay for every response, including
            // load-more responses.
            binding.commonSrf.finishRefresh(200)
            // Must run before showRecords, which reads hasMore to decide whether to advance page.
            hasMore = page < it.pages
            showRecords(it.records)
        }

        mViewModel.applyRecordBeansErr.observe(this@ApplyRecordFragment) {
            binding.commonSrf.finishRefresh(200)
            // hasMore still holds the value from the last successful response, so it decides
            // between a load-more failure and a full-page state.
            if (hasMore) {
                recordAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) recordAdapter.setNoNetworkView() else recordAdapter.setErrorView()
            }
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }
}
