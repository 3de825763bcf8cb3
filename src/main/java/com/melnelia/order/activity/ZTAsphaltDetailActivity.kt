/*
 * Shows a paged list of self-pickup asphalt weighing records for one dispatch plan, with
 * pull-to-refresh, load-more and retry. Each path calls getPlanDispatchWaagAsphalt with the plan
 * id and pageNum, and the results come back through the two LiveData streams observed in
 * startObserve. pageNum and hasMore are state shared by these paths. Refresh and retry reset
 * pageNum to 1. The success observer computes hasMore, and bindRecords advances pageNum after a
 * page has been shown.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.WaagAsphaltBean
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
import com.melnelia.order.adapter.PoundsZTAsphaltItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/ztAsphaltDetail")
class ZTAsphaltDetailActivity : BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * 计划单id
     */
    private var planDispatchId = ""

    /**
     * 当前分页的页码
     */
    private var pageNum = 1

    /**
     * 是否可以继续分页
     */
    private var hasMore = false

    private lateinit var adapter: PoundsZTAsphaltItemAdapter

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves an empty id, which is still used in requests.
        planDispatchId = intent?.getStringExtra("planDispatchId") ?: ""
        val ztNeedDel = intent?.getBooleanExtra("ztNeedDel", false) ?: false

        // The first callback opens the asphalt pounds scanning screen for the tapped record's
        // waagId. The second callback does nothing.
        adapter = PoundsZTAsphaltItemAdapter(ztNeedDel, { waagId ->
            ARouter.getInstance().build("/app/scanAsphaltPounds")
                .withString("waagId", waagId)
                .navigation()
        }, {

        })

        binding.commonTb.setTitle("自提详情")
        binding.commonSrf.setOnRefreshListener(this)

        binding.commonRcv.linearLayoutVertical()
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry starts again from page 1, so the result replaces the list instead of being
                // appended to it.
                pageNum = 1
                mViewModel.getPlanDispatchWaagAsphalt(planDispatchId, pageNum)
            }
        adapter.setLoadingView()

        mViewModel.getPlanDispatchWaagAsphalt(planDispatchId, pageNum)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getPlanDispatchWaagAsphalt(planDispatchId, pageNum)
    }

    override fun onLoadMore() {
        // bindRecords has already advanced pageNum, so this requests the page after the one last
        // shown.
        if (hasMore) mViewModel.getPlanDispatchWaagAsphalt(planDispatchId, pageNum)
        else adapter.loadMoreEnd()
    }

    override fun startObserve() {
        mViewModel.waagAsphaltBeanList.observe(this) { pageBean ->
            binding.commonSrf.finishRefresh(200)
            // For example, with pageNum 2 and 3 pages, hasMore is true. With pageNum 3 and 3
            // pages, it is false. It is set before bindRecords because the increment there depends
            // on it.
            hasMore = (pageNum < pageBean.pages)
            bindRecords(pageBean.records)
        }
        mViewModel.waagAsphaltBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // hasMore still holds the value from the previous page. When more pages were expected,
            // the error counts as a failed load-more. Otherwise, as on the first load, the whole
            // list shows a network or generic error view.
            if (hasMore) adapter.loadMoreFail()
            else {
                if (isNoNetwork(it)) adapter.setNoNetworkView()
                else adapter.setErrorView()
            }
        }
    }

    private fun bindRecords(it: List<WaagAsphaltBean>) {
        // An empty page shows the no-data view instead of changing the list.
        if (it.isEmpty()) adapter.setNoDataView()
        else {
            // Page 1 replaces the list after a first load, refresh or retry. Later pages are
            // appended.
            if (pageNum == 1) adapter.setList(it)
            else adapter.addData(it)
        }

        // pageNum advances only when another page exists. On the last page it stays put, and the
        // next load-more ends the list.
        if (hasMore) pageNum++
        adapter.loadMoreComplete()
    }

}
