/*
 * Lists the payment cards of one payment company, which arrives as a serialized BalanceBean extra,
 * and lets the user pick a card, delete a card or add a new one. Every load goes through
 * WalletViewModel.getPaymentCard with the company id. Its results come back through the LiveData
 * observed in startObserve, which switches the adapter between the list, empty, no-network and
 * error views. Pull-to-refresh, retry, a RESULT_OK return from the add screen and a successful
 * delete each start a new load.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityBankManagementBinding
import com.melnelia.mine.adapter.PaymentCardAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @description 银行管理页
 *
 * @Route 路由注解
 * 这个注解是让 APT 框架解析生成路由表的必要条件
 */
@Route(path = "/app/bankAccountManagement")
class BankManagementActivity : BaseActivity<ActivityBankManagementBinding, WalletViewModel>(),
    OnRefreshListener {


    companion object {
        /**
         * Request code for the add-card screen; onActivityResult ignores it and reloads on any
         * RESULT_OK.
         */
        const val ADD_CARD_REQUEST_CODE = 1
    }

    /**
     * Holds the company from the launch intent; it stays null when that extra is missing or has
     * another type.
     */
    private var balanceBean: BalanceBean? = null

    /**
     * Picking a card hands it back to the caller as the "bean" extra with RESULT_OK and closes the
     * screen. Deleting a card shows a loading dialog that the delCardSuc or delCardErr observer
     * dismisses.
     */
    private val paymentCardAdapter: PaymentCardAdapter by lazy {
        PaymentCardAdapter(
            clickBlock = { bean ->
                val intent = Intent()
                intent.putExtra("bean", bean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            delBlock = { bean ->
                showLoadingDialog()
                mViewModel.delPaymentCard(bean.cardId)
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val serializable = intent?.getSerializableExtra("bean")
        if (serializable is BalanceBean) {
            balanceBean = serializable
            binding.payCompanyName.text = serializable.paymentCompanyName
        } else {
            // finish() only schedules closing, so the setup below still runs with balanceBean null
            // and requests an empty company id.
            finish()
        }
        binding.payCompanyCardSrf.setOnRefreshListener(this)

        binding.payCompanyCardRcv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(this).setParam(R.color.bg_default, 5f.dp2pxToInt)
            )
            .bindAdapter(paymentCardAdapter)
            .addOnRetryListener {
                mViewModel.getPaymentCard(balanceBean?.paymentCompanyId ?: "")
            }

        // The loading placeholder stays until the first list or error callback replaces it.
        paymentCardAdapter.setLoadingView()

        mViewModel.getPaymentCard(balanceBean?.paymentCompanyId ?: "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getPaymentCard(balanceBean?.paymentCompanyId ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mViewModel.getPaymentCard(balanceBean?.paymentCompanyId ?: "")
        }
    }

    override fun onClick() {
        // Nothing happens without a balanceBean. Otherwise the add screen starts for a result, so
        // onActivityResult can reload the list.
        binding.addBank.invoke {
            balanceBean?.let {
                ARouter.getInstance()
                    .build("/app/addBankAccount")
                    .withSerializable("bean", it)
                    .navigation(this@BankManagementActivity, ADD_CARD_REQUEST_CODE)
            }
        }
    }

    override fun startObserve() {
        mViewModel
            .paymentCardBeanList
            .observe(this) {
                // The call runs in both the list and error observers, so the refresh indicator
                // stops after a 200 ms delay whatever the outcome.
                binding.payCompanyCardSrf.finishRefresh(200)
                // An empty list shows the no-data view instead of setting an empty list.
                if (it.isEmpty()) {
                    paymentCardAdapter.setNoDataView()
                } else {
                    paymentCardAdapter.setList(it)
                }
            }

        mViewModel
            .paymentCardBeanListErr
            .observe(this) {
                binding.payCompanyCardSrf.finishRefresh(200)
                // Network failures get their own view, and every other error gets the generic
                // error view.
                if (isNoNetwork(it)) {
                    paymentCardAdapter.setNoNetworkView()
                } else {
                    paymentCardAdapter.setErrorView()
                }
            }

        mViewModel
            .delCardSuc
            .observe(this) {
                dismissLoadingDialog()
                // After a delete succeeds, the list is fetched again rather than edited in place.
                mViewModel.getPaymentCard(balanceBean?.paymentCompanyId ?: "")
            }

        mViewModel
            .delCardErr
            .observe(this) {
                dismissLoadingDialog()
                // A failed delete only shows the error message, and the current list stays as it
                // is.
                it.toast()
            }
    }

    override fun providerVMClass() = WalletViewModel::class.java

}
