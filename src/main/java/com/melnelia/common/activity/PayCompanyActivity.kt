/*
 * Shows the user's payment companies in a pull-to-refresh list, where tapping a row returns that
 * company to the caller and another action deletes it on the server. Every load goes through
 * WalletViewModel.getPayCompanyPage, and startObserve switches the adapter between list, empty,
 * no-network and error views from the ViewModel's list and error LiveData. After a delete,
 * postRefreshPaymentCompany is called, and bindLiveEvent reloads the page whenever a
 * "refreshPaymentCompany" event arrives.
 */
package com.melnelia.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.postRefreshPaymentCompany
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.common.adapter.ManagePayCompanyAdapter
import com.melnelia.databinding.ActivityManagePayCompanyBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Other screens reach this activity through ARouter using this path.
 */
@Route(path = "/app/managePayCompany")
class PayCompanyActivity : BaseActivity<ActivityManagePayCompanyBinding, WalletViewModel>(),
    OnRefreshListener {
    /**
     * The first callback handles choosing a row and the second handles deleting one.
     */
    private val adapter by lazy {
        ManagePayCompanyAdapter(
            {
                // The chosen company goes back under the extra key "bean" with RESULT_OK, so a
                // caller that started this screen for a result reads it from there.
                val intent = Intent()
                intent.putExtra("bean", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            { k ->
                // Delete the company on the server, then ask the list to refresh
                mViewModel.launch {
                    showLoadingDialog()
                    RxHttp.deleteJson("/wallet/payment_company/del/{paymentCompanyId}")
                        .addPath("paymentCompanyId", k.paymentCompanyId)
                        .toParser(object : SimpleParser<Any>() {})
                        .tryAwait {
                        // A failed delete is reported here instead of escaping the coroutine, so
                        // the steps below still run.
                        toast(it.getErrorMsg())
                    }
                    // The dialog is closed and a refresh requested whether or not the delete
                    // succeeded.
                    dismissLoadingDialog()
                    postRefreshPaymentCompany()
                }
            }
        )
    }

    override fun bindLiveEvent() {
        // The event's String payload is ignored, and any such event refetches the whole page.
        receiveLctEventBus("refreshPaymentCompany", this) { _: String ->
            mViewModel.getPayCompanyPage()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.managePayCompanySrf.setOnRefreshListener(this)
        binding.managePayCompanyRcv
            .linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(
                    this@PayCompanyActivity,
                    0
                ).setParam(R.color.bg_default, 10f.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnRetryListener {
                // Retry puts back the loading placeholder before refetching, matching the first
                // load.
                adapter.setLoadingView()
                mViewModel.getPayCompanyPage()
            }
        adapter.setLoadingView()
        mViewModel.getPayCompanyPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh keeps the current rows, and the observers below close the refresh
        // indicator.
        mViewModel.getPayCompanyPage()
    }

    override fun onClick() {
        binding.addPayCompany.invoke {
            ARouter.getInstance().build("/app/modifyPayCompany")
                .navigation(this@PayCompanyActivity)
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            payCompanyBeanList.observe(this@PayCompanyActivity) {
                // Both the success and error observers stop the indicator, after a 200 ms delay,
                // so it never stays spinning.
                binding.managePayCompanySrf.finishRefresh(200)
                if (it.isEmpty()) {
                    adapter.setNoDataView()
                } else {
                    adapter.setList(it)
                }
            }
            payCompanyBeanListErr.observe(this@PayCompanyActivity) {
                binding.managePayCompanySrf.finishRefresh(200)
                // Network failures get their own view, and every other error falls back to the
                // generic error view.
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
        }
    }

    /**
     * Supplies the ViewModel class that BaseActivity uses for mViewModel.
     */
    override fun providerVMClass(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }
}
