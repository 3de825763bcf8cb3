/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, and opens the detail
 * route for a tapped item. Each request passes the current page to getAnnouncement. Results and
 * errors come back through two LiveData fields that startObserve subscribes to. The page and
 * hasMore fields are shared by refresh, load-more, retry and both observers, and every fresh load
 * resets the page to 1 first.
 */
package com.melnelia.msg.activity

import android.os.Bundle

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.AnnounceBean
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
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.msg.adapter.AnnounceAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/announceList")
class AnnounceListActivity :
    BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {
    /**
     * The next page to request, starting at 1. It only advances after a successful response that
     * reports more pages.
     */
    private var page = 1
    /**
     * Set from the last response. It decides whether load-more sends a request and how a failure
     * is shown.
     */
    private var hasMore = false
    private val adapter: AnnounceAdapter by lazy {
        AnnounceAdapter()
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("\u7cfb\u7edf\u516c\u544a")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/announceDetail")
                    .withString("id", adapter.data[position].announcementId).navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry restarts from page 1 so the reloaded records replace the list instead of
                // being appended.
                page = 1
                mViewModel.getAnnouncement(page)
            }
        adapter.setLoadingView()
        mViewModel.getAnnouncement(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getAnnouncement(page)
    }

    override fun onLoadMore() {
        // If the last response reported no further pages, load-more is closed instead of sending a
        // request.
        if (hasMore) {
            mViewModel.getAnnouncement(page)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.announceBeanList.observe(this, Observer {
            binding.commonSrf.finishRefresh(200)
            // This uses the page number of the request just answered, before showRecords advances
            // it. With pages = 3, requests 1 and 2 give true and request 3 gives false.
            hasMore = page < it.pages
            showRecords(it.records)
        })
        mViewModel.announceBeanListErr.observe(this, Observer {
            binding.commonSrf.finishRefresh(200)
            // A failure while more pages were expected only marks load-more as failed and keeps
            // the shown items. Otherwise the whole list is replaced by a no-network or error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        })
    }

    private fun showRecords(records: List<AnnounceBean>) {
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the adapter data, so refresh and retry drop old items. Later pages
            // append.
            if (page == 1) {
                adapter.setList(records)
            } else {
                adapter.addData(records)
            }
        }
        // the next request fetches the following page
        if (hasMore) {
            // With pages = 3, page goes from 1 to 2 to 3 and then stays at 3.
            page++
        }
        adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }


}
