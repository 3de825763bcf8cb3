/*
 * Shows one credit's repayment details and its consumption records in tabs, and lets the user go
 * on to repay it. The credit id and two display names arrive as intent extras. Every load calls
 * mViewModel.getCreditById(creditId), whether it starts on open, on pull-to-refresh, on the
 * load-error retry or on a "refreshManualRepayment" event. The result comes back through
 * repaymentBean, which fills the views and rebuilds the tab pager, or through repaymentBeanErr,
 * which shows the no-network or the generic error page. The repay button forwards the same three
 * extras to the immediate-repayment screen.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.ConsumptionRecordTypeOp
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityRepaymentDetailBinding
import com.melnelia.mine.fragment.ConsumptionRecordFragment

/**
 * 还款详情
 * */
@Route(path = "/app/repaymentDetail")
class RepaymentDetailActivity : BaseActivity<ActivityRepaymentDetailBinding, WalletViewModel>() {

    /**
     * A missing extra becomes an empty string, so creditId is never null when it is passed to
     * getCreditById or to the record fragments.
     */
    private val deptName by lazy { intent?.getStringExtra("deptName") ?: "" }
    private val paymentCompanyName by lazy { intent?.getStringExtra("paymentCompanyName") ?: "" }
    private val creditId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun bindLiveEvent() {
        // Reloads the credit when a "refreshManualRepayment" event arrives, so the amounts shown
        // stay current after a repayment made from another screen.
        receiveLctEventBus("refreshManualRepayment", this) {
            mViewModel.getCreditById(creditId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.getCreditById(creditId)
        }
        mViewModel.getCreditById(creditId)
    }

    override fun loadErrorClick() {
        mViewModel.getCreditById(creditId)
    }

    override fun onClick() {
        // Passes the same three extras on, so the next screen loads the same credit and starts
        // from the same names.
        binding.repayment.invoke {
            ARouter.getInstance()
                .build("/app/repaymentImmediate")
                .withString("deptName", deptName)
                .withString("paymentCompanyName", paymentCompanyName)
                .withString("id", creditId)
                .navigation()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            repaymentBean.observe(this@RepaymentDetailActivity) {
                // The refresh is finished in both the success and the error observer, so the
                // pull-to-refresh indicator does not keep running after a load fails.
                binding.refreshLayout.finishRefresh(200)
                val repayableAmount = it.repaymentAmount
                binding.run {
                    creditAmount.text = it.creditAmount
                    dept.text = deptName.isNullEmpty(it.merchantName)
                    payment.text = paymentCompanyName.isNullEmpty(it.paymentCompanyName)
                    usedAmount.text = it.repaymentAmount
                    surplusAmount.text = it.surplusAmount
                    createTime.text = it.createTime
                    repaymentTime.text = it.repaymentTime
                    // The button shows only when the credit is not expired and its repaymentAmount
                    // converts to more than zero, so an expired credit or an amount of "0.00"
                    // hides it.
                    repayment.isVisible = !it.expired && repayableAmount.toMoney().toDouble() > 0.0
                    // Runs on every successful load, so each refresh creates new fragments and a
                    // new adapter for the pager.
                    initVp()
                }
                showApiSuccess()
            }

            repaymentBeanErr.observe(this@RepaymentDetailActivity) {
                binding.refreshLayout.finishRefresh(200)
                // isNoNetwork decides from the error value whether to show the no-network page or
                // the generic error page.
                if (isNoNetwork(it)) {
                    showNoNetwork()
                } else {
                    showApiError()
                }
            }
        }

    }

    override fun providerVMClass(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

    /**
     * Builds one page per record type. The "all" page comes first and uses an empty type, then
     * there is one page for each ConsumptionRecordTypeOp except DEFAULT, each limited to creditId.
     * tabList and fragments are filled in the same order, so index i of both lists describes the
     * same page. With three non-default types, for example, there are four tabs.
     */
    private fun initVp() {
        val tabList = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        tabList.add("全部")
        //所有
        fragments.add(ConsumptionRecordFragment.newInstance("", creditId))
        ConsumptionRecordTypeOp.values().filter { it != ConsumptionRecordTypeOp.DEFAULT }.forEach {
            tabList.add(it.des)
            fragments.add(ConsumptionRecordFragment.newInstance(it.type, creditId))
        }


        //设置一次性缓存数量
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = 0
        // offscreenPageLimit equals the page count, so every page stays alive once it has been
        // created.
        val adapter = FragmentLazyStateAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        binding.run {
            tabLayout.clearToast()
            // The title lookup tabList[position] depends on tabList matching fragments one to one.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabList[position]
            }.attach()
        }
    }
}
