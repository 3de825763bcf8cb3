/*
 * Shows a paged, pull-to-refreshable list of WaagBean records for the plan dispatch id passed in
 * the intent. initView reads the extras, builds the adapter, wires refresh, load-more and retry,
 * shows a loading view and requests page 1. startObserve receives each page or error from
 * CommonViewModel and routes the page into showList. pageNum and hasMore are shared between the
 * observers and the refresh and load-more callbacks. pageNum always holds the page the next
 * request should fetch.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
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
import com.melnelia.databinding.CommonTitleSrfRcvRlmaginBinding
import com.melnelia.order.adapter.PoundsZTItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/ztDetail")
class ZTDetailActivity : BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Read from the intent in initView and sent with every page request.
     */
    private var planDispatchId: String = ""
    /**
     * Incremented only after a successful page that still has later pages, so onLoadMore asks for
     * the next page.
     */
    private var pageNum: Int = 1
    /**
     * Recomputed on each successful response, and also decides whether an error shows as a
     * load-more failure or a full error view.
     */
    private var hasMore = false
    private lateinit var ztItemAdapter: PoundsZTItemAdapter

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which is still sent to the view model.
        planDispatchId = intent?.getStringExtra("planDispatchId") ?: ""
        val ztNeedDel = intent?.getBooleanExtra("ztNeedDel", false) ?: false
        // ztNeedDel is passed to the adapter, and the first callback opens the scan screen for the
        // tapped record's waagId.
        ztItemAdapter = PoundsZTItemAdapter(ztNeedDel, { waagId: String ->
            ARouter.getInstance().build("/app/scanPounds").withString("waagId", waagId).navigation()
        }, { waagId: String ->
        })
        binding.commonTb.setTitle("自提详情")
        binding.commonSrf.setOnRefreshListener(this)
        // Retry starts over from page 1.
        binding.commonRcv.linearLayoutVertical().bindAdapter(ztItemAdapter).addOnLoadMoreListener(this).addOnRetryListener {
            pageNum = 1
            mViewModel.getPlanDispatchWaag(planDispatchId, pageNum)
        }
        ztItemAdapter.setLoadingView()
        mViewModel.getPlanDispatchWaag(planDispatchId, pageNum)
    }

    override fun startObserve() {
        mViewModel.waagBeanList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Compared before showList increments pageNum: with pages = 3, page 1 gives 1 < 3 and
            // pageNum becomes 2, while page 3 gives 3 < 3, false, so pageNum stays 3.
            hasMore = pageNum < it.pages
            showList(it.records)
        }
        mViewModel.waagBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // While later pages remain, the failure is shown in the load-more footer, which keeps
            // the rows already loaded.
            if (hasMore) {
                ztItemAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) ztItemAdapter.setNoNetworkView() else ztItemAdapter.setErrorView()
            }
        }
    }

    /**
     * Page 1 replaces the adapter's data and later pages append to it, and an empty page switches
     * to the no-data view.
     */
    private fun showList(list: List<WaagBean>) {
        if (list.isEmpty()) {
            ztItemAdapter.setNoDataView()
        } else {
            if (pageNum == 1) {
                ztItemAdapter.setList(list)
            } else {
                ztItemAdapter.addData(list)
            }
        }
        if (hasMore) {
            pageNum++
        }
        // Called after every successful page so the load-more footer can trigger again.
        ztItemAdapter.loadMoreComplete()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getPlanDispatchWaag(planDispatchId, pageNum)
    }

    /**
     * Once hasMore is false, the footer is marked as ended instead of issuing another request.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getPlanDispatchWaag(planDispatchId, pageNum)
        } else {
            ztItemAdapter.loadMoreEnd()
        }
    }
}
