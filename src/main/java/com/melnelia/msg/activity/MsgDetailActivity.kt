/*
 * Shows a paged list of message records for one push type taken from the launching intent, and
 * marks records read one at a time, automatically, or all at once. Every load goes through
 * CommonViewModel.getRecordMsg with the current pageIndex. The msgRecordBeanList observer sets
 * hasMore from the page count, renders the page and advances pageIndex. Refresh, retry and a
 * finished mark-all all reset pageIndex to 1, so the next result replaces the list instead of
 * appending to it.
 */
package com.melnelia.msg.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.MsgReadParaBean
import com.melnelia.base.entity.MsgRecordBean
import com.melnelia.base.push.MyMessageReceiver
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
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
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.msg.adapter.MsgDetailAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/msgDetail")
class MsgDetailActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Only the toolbar action sets this, so only its success triggers a reload; per-record and
     * automatic marks leave the list as it is.
     */
    private var markAllPending = false
    /**
     * Recomputed for each loaded page; the error observer also uses it to choose between a
     * load-more failure and a full error view.
     */
    private var hasMore = false
    /**
     * Falls back to an empty string when the intent or extra is missing; it is passed to every
     * load and mark-read request.
     */
    private val pushTypeLazy = lazy {
        intent?.getStringExtra("id") ?: ""
    }

    /**
     * One-based page to request next; with pages = 3 it goes 1, 2, 3 and then stays at 3 because
     * hasMore turns false.
     */
    private var pageIndex = 1
    private val adapterLazy = lazy { MsgDetailAdapter() }
    private val adapter by adapterLazy
    private val pushType by pushTypeLazy

    /**
     * An empty page shows the no-data view whatever the pageIndex; page 1 replaces the data and
     * later pages are appended.
     */
    private fun renderRecords(records: List<MsgRecordBean>) {
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else if (pageIndex == 1) {
            adapter.setList(records)
        } else {
            adapter.addData(records)
        }
        if (hasMore) pageIndex++
        adapter.loadMoreComplete()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setRightTitle("全部已读")
        binding.commonTb.setRightTitleColor(getCol(R.color.colorPrimary))
        binding.commonTb.setTitle(intent?.getStringExtra("title") ?: "")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical().bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default, 10f.dp2pxToInt)).bindAdapter(adapter).addOnItemClickListener { _, _, position ->
            val recordBean = adapter.data[position]
            // The row is marked read locally before the server answers, and the request carries
            // only this record's id.
            recordBean.readStatus = 1
            adapter.notifyItemChanged(position)
            mViewModel.updateMsgRed(MsgReadParaBean(pushType, arrayListOf(recordBean.recordId)))
            val routerAddress = recordBean.routerAddress.isNullEmpty()
            // http and https addresses open the in-app web route with the record title; any other
            // address goes to MyMessageReceiver.clickNotice.
            if (routerAddress.startsWith("http://") || routerAddress.startsWith("https://")) {
                ARouter.getInstance().build("/app/web")
                    .withString("title", recordBean.pushTitle)
                    .withString("protocolUrl", recordBean.routerAddress)
                    .navigation()
            } else {
                MyMessageReceiver.clickNotice(recordBean.routerAddress)
            }
        }.addOnLoadMoreListener(this).addOnRetryListener {
            // Retry restarts from the first page rather than repeating the failed one.
            pageIndex = 1
            mViewModel.getRecordMsg(pushType, pageIndex)
        }
        adapter.setLoadingView()
        mViewModel.getRecordMsg(pushType, pageIndex)
    }

    /**
     * Repeats the request for whatever page is current.
     */
    override fun loadErrorClick() {
        mViewModel.getRecordMsg(pushType, pageIndex)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getRecordMsg(pushType, pageIndex)
    }

    override fun onClick() {
        binding.commonTb.rightView.invoke {
            showLoadingDialog()
            markAllPending = true
            // Unlike the per-record calls, no id list is given here.
            mViewModel.updateMsgRed(MsgReadParaBean(pushType))
        }
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getRecordMsg(pushType, pageIndex)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.msgRecordBeanList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Computed before renderRecords increments pageIndex, so page 3 of 3 gives false.
            hasMore = pageIndex < it.pages
            renderRecords(it.records)
            // unread records without a router address are marked as read right away
            val autoMarkIds = it.records.filter { item ->
                item.routerAddress.isNullEmpty("").isEmpty() && item.readStatus == 0
            }.map { item -> item.recordId }
            // No request is sent when the page has no qualifying records.
            if (autoMarkIds.isNotEmpty()) {
                mViewModel.updateMsgRed(MsgReadParaBean(pushType, ArrayList(autoMarkIds)))
            }
        }
        mViewModel.msgRecordBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // While more pages are expected, a failure keeps the list and fails only the load-more
            // footer.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
        }
        mViewModel.updateMsgRedSuc.observe(this) {
            if (markAllPending) {
                markAllPending = false
                pageIndex = 1
                // Reloads from page 1 so every row shows its new read state.
                mViewModel.getRecordMsg(pushType, pageIndex, isDelay = true)
            }
            // Runs on every success, including per-record marks that never opened the dialog.
            dismissLoadingDialog()
        }
        mViewModel.updateMsgRedErr.observe(this) {
            dismissLoadingDialog()
            // Marking-read errors are only shown as a toast; the locally changed readStatus is not
            // reverted.
            it.toast()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

}
