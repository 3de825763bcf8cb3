/*
 * Shows a paged list of PostApplyBean invoice records from CommonViewModel.getOrderInvoice, with
 * pull-to-refresh, load-more and retry, and links to three other routes. A tapped row opens
 * "/app/mineInvoiceDetail" with that record's invoiceId. Loading starts in initView, and refresh
 * and retry repeat it from page 1. The postApplyBeanList observer sets hasMore from the total page
 * count, and showRecords then replaces or appends rows and moves page forward. The page and
 * hasMore fields are read by onLoadMore, and the error observer uses hasMore to pick between a
 * footer failure and a full-page error view.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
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
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityInvoiceBinding
import com.melnelia.mine.adapter.InvoiceAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/mineInvoice")
class InvoiceActivity:BaseActivity<ActivityInvoiceBinding,CommonViewModel>(),
    OnLoadMoreListener,OnRefreshListener{

    /**
     * Page number of the next request; it is reset to 1 by initial load, refresh and retry, and
     * advanced only in showRecords.
     */
    private var page=1
    /**
     * Set only from a successful response; it stays false before the first one, so load-more then
     * ends the list right away.
     */
    private var hasMore=false

    private val adapter:InvoiceAdapter by lazy {
        InvoiceAdapter()
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.invoiceSrf.setOnRefreshListener(this)
        binding.invoiceRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this)
                .setParam(R.color.bg_default, 10f.dp2pxToInt))
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/mineInvoiceDetail")
                    .withString("id",adapter.data[position].invoiceId).navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                page=1
                mViewModel.getOrderInvoice(page)
            }
        // The loading placeholder is shown until the first response brings rows or an empty or
        // error view.
        adapter.setLoadingView()
        mViewModel.getOrderInvoice(page)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        mViewModel.getOrderInvoice(page)
    }

    /**
     * Wires three text views, each opening a fixed route with no extras: the invoice list, the
     * mailing address list and the immediate-invoice list.
     */
    override fun onClick() {
        binding.invoiceTv.invoke {
            ARouter.getInstance()
                .build("/app/mineInvoiceList")
                .navigation()
        }

        binding.mailingAddressTv.invoke {
            ARouter.getInstance()
                .build("/app/mailAddressList")
                .navigation()
        }

        binding.immediateTv.invoke {
            ARouter.getInstance()
                .build("/app/immediateInvoiceList")
                .navigation()
        }
    }



    override fun onLoadMore() {
        // Requests the page that showRecords has already advanced to; without more pages the
        // footer shows that loading has ended.
        if (hasMore) {
            mViewModel.getOrderInvoice(page)
        } else {
            adapter.loadMoreEnd()
        }
    }



    override fun startObserve() {
        mViewModel.run {

            postApplyBeanList.observe(this@InvoiceActivity){
                binding.invoiceSrf.finishRefresh(200)
                // For example, with pages = 4 a response to page 2 gives true and a response to
                // page 4 gives false.
                hasMore = page < it.pages
                showRecords(it.records)
            }
            postApplyBeanListErr.observe(this@InvoiceActivity){
                binding.invoiceSrf.finishRefresh(200)
                // While more pages are expected, only the footer reports the failure and the rows
                // stay; otherwise the whole list shows a no-network or a general error view,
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

    private fun showRecords(records: List<PostApplyBean>) {

        if (records.isEmpty()) {
            // An empty record list shows the no-data view whatever the page number.
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the rows, so a refresh removes stale entries; any later page is
            // appended.
            if (page == 1) {
                adapter.setList(records)
            } else {
                adapter.addData(records)
            }
        }
        // With pages = 4 the value goes 1 → 2 → 3 → 4 and then stops, since hasMore is false for
        // page 4.
        if (hasMore) {
            page++
        }
        // Resets the load-more footer so the next scroll to the end can call onLoadMore again.
        adapter.loadMoreComplete()
    }


    override fun providerVMClass(): Class<CommonViewModel> =CommonViewModel::class.java

}
