/*
 * Lists the user's saved invoice titles and lets them add, edit or delete one. When launched with
 * listNeedChoose set to true, it also lets them pick one and return it to the caller. Loads go
 * through CommonViewModel.getInvoiceList from start-up, pull-to-refresh, the list's retry hook and
 * the "refreshInvoice" event. The invoiceBeanList and invoiceBeanListErr observers then fill the
 * adapter or switch it to an empty, no-network or error view. A delete runs under a loading dialog
 * and, once it finishes, calls postRefreshInvoice instead of removing the row from the adapter
 * directly.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.postRefreshInvoice
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvRlmaginBinding
import com.melnelia.mine.adapter.InvoiceListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/mineInvoiceList")
class InvoiceListActivity : BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(),
    OnRefreshListener {
    /**
     * Read once on first use. A missing intent or extra means normal browsing mode.
     */
    private val needChooseLazy = lazy {
        intent?.getBooleanExtra("listNeedChoose", false) ?: false
    }

    /**
     * Lazy so the adapter is built on first use with the activity's intent available. The first
     * lambda returns the clicked bean, the second opens the edit screen, and the third deletes by
     * invoiceTitleId.
     */
    private val adapterLazy = lazy {
        InvoiceListAdapter({
            // When opened for choosing, hand the picked invoice title back to the caller
            if (isNeedChoose) {
                val intent = Intent()
                // The caller receives the chosen item under the "bean" key together with
                // RESULT_OK.
                intent.putExtra("bean", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }, {
            // Passes "commonUpdate" and the bean, whereas the add button in onClick navigates to
            // the same path with no extras.
            ARouter.getInstance().build("/app/mineInvoiceModify")
                .withString("manageInvoiceType", "commonUpdate")
                .withSerializable("bean", it).navigation(this)
        }, {
            // The dialog stays up until one of the two delete observers dismisses it.
            showLoadingDialog()
            mViewModel.delOrderInvoice(it.invoiceTitleId)
        })
    }

    private val adapter: InvoiceListAdapter by adapterLazy

    private val isNeedChoose by needChooseLazy

    override fun bindLiveEvent() {
        // This event-driven reload passes true, unlike the other getInvoiceList calls in this
        // screen.
        receiveLctEventBus("refreshInvoice", this) {
            mViewModel.getInvoiceList(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("开票抬头")
        binding.commonTb.setRightTitle("新增")
        binding.commonTb.setRightTitleColor(getCol(R.color.colorPrimary))
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical().bindAdapter(adapter).addOnRetryListener {
            mViewModel.getInvoiceList()
        }
        // Shows the loading state before the first request, so the list is not blank while it
        // waits.
        adapter.setLoadingView()
        mViewModel.getInvoiceList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getInvoiceList()
    }

    override fun onClick() {
        binding.commonTb.getRightView().invoke {
            ARouter.getInstance().build("/app/mineInvoiceModify").navigation()
        }
    }

    override fun startObserve() {
        mViewModel.invoiceBeanList.observe(this) {
            // Both the result observer and the error observer end the pull-to-refresh after a 200
            // ms delay, so a failed load still stops the spinner.
            binding.commonSrf.finishRefresh(200)
            it.run {
                showInvoices(this)
            }
        }

        mViewModel.invoiceBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
        }

        mViewModel.delOrderInvoice.observe(this) {
            dismissLoadingDialog()
            // No row is removed locally. The list changes only when a later load delivers new
            // data.
            postRefreshInvoice()
        }

        mViewModel.delOrderInvoiceErr.observe(this) {
            dismissLoadingDialog()
            // The error value is shown as a toast, and the list stays as it was.
            toast(it)
        }
    }

    private fun showInvoices(records: List<InvoiceBean>) {
        // An empty result shows the no-data view without calling setList. loadMoreComplete runs in
        // both branches.
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            adapter.setList(records)
        }
        adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
