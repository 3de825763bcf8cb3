/*
 * Shows a paged list of OrderDetailBean records from CommonViewModel.getUninvoice, with
 * pull-to-refresh, load-more and retry, and opens the "/app/immediateInvoiceApply" route for a
 * tapped record. The first load, refresh, retry and the "refreshImmeInvoice" event all reset page
 * to 1 and request again. Results come back through the orderList and orderListErr LiveData
 * observed in startObserve. The success path sets hasMore from the total page count, then
 * showRecords replaces or appends rows and advances page. Because page is advanced only after a
 * response arrives, a load-more request always asks for the page after the last one shown.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.OrderDetailBean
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
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.ImmediateAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import java.io.Serializable

@Route(path = "/app/immediateInvoiceList")
class ImmediateInvoiceListActivity:BaseActivity<CommonTitleSrfRcvMaginBinding,
        CommonViewModel>(),OnRefreshListener,OnLoadMoreListener{

    /**
     * Page number of the next request; it starts at 1 and showRecords raises it by one only while
     * hasMore is true.
     */
    private var page=1
    /**
     * Recomputed on every successful response; it is false before the first response, so an early
     * load-more just ends the list.
     */
    private var hasMore=false
    private val adapter:ImmediateAdapter by lazy {
        ImmediateAdapter()
    }


    override fun bindLiveEvent() {
        // On an event with this key the list reloads from page 1 in the same way as a
        // pull-to-refresh.
        receiveLctEventBus("refreshImmeInvoice",this){
            page=1
            mViewModel.getUninvoice(page)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("立即开票")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this)
                .setParam(R.color.bg_default, 10f.dp2pxToInt))
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->

                ARouter.getInstance().build("/app/immediateInvoiceApply")
                    .withSerializable("bean", adapter.data[position] as Serializable).navigation()

            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                page=1
                mViewModel.getUninvoice(page)
            }
        // The loading placeholder is shown until the first response replaces it with rows or with
        // an empty or error view.
        adapter.setLoadingView()
        mViewModel.getUninvoice(page)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        mViewModel.getUninvoice(page)
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getUninvoice(page)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.run {

            orderList.observe(this@ImmediateInvoiceListActivity){
                binding.commonSrf.finishRefresh(200)
                // For example, with pages = 3 a response to page 1 gives true, while a response to
                // page 3 gives 3 < 3, which is false.
                hasMore = page<it.pages
                showRecords(it.records)
            }

            orderListErr.observe(this@ImmediateInvoiceListActivity){
                binding.commonSrf.finishRefresh(200)
                // While more pages are expected, the failure affects only the load-more footer and
                // the rows stay; otherwise the list shows a no-network or a general error view,
                // chosen from the error.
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

    }

    private fun showRecords(records: List<OrderDetailBean>) {

        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the list, so a refresh discards old rows; later pages are appended.
            if (page == 1) {
                adapter.setList(records)
            } else {
                adapter.addData(records)
            }
        }
        // With pages = 3 the value goes 1 → 2 → 3 and then stays at 3, so further load-more calls
        // reach loadMoreEnd.
        if (hasMore) {
            page++
        }
        adapter.loadMoreComplete()
    }


    override fun providerVMClass(): Class<CommonViewModel> =CommonViewModel::class.java
}
