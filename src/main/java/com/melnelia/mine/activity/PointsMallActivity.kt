/*
 * Builds the points mall screen: a points total, a daily sign-in strip, an expiring-points tip and
 * a tabbed pager of product lists. initView sets up the views and fires the view-model requests,
 * and results come back through the LiveData observers registered in startObserve, which fill the
 * views. The signBean field carries the last sign-in status from the status observer to the
 * sign-success observer. The collapsing app bar's offset drives a crossfade between the two
 * toolbars.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.McBean
import com.melnelia.base.entity.SignBean
import com.melnelia.base.op.ProtocolOp
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPointsMallBinding
import com.melnelia.mine.adapter.SignAdapter
import com.melnelia.mine.fragment.PointsMallFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/app/pointsMall")
class PointsMallActivity :
        BaseActivity<ActivityPointsMallBinding, CommonViewModel>(),
        AppBarLayout.OnOffsetChangedListener, OnRefreshListener {

    //签到
    private val signAdapter by lazy { SignAdapter() }

    /**
     * Last sign-in status from signBeans; signSuc only updates the views when this is already set,
     * otherwise it just shows the success toast.
     */
    private var signBean: SignBean? = null

    override fun bindLiveEvent() {
        // Another screen posting this event reloads only the points total, not the sign-in or
        // module data.
        receiveLctEventBus("integralRefresh", this) {
            mViewModel.getIntegralTotal()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Status bar is transparent with dark icons, and titleBar offsets pointsBar so it draws
        // below the status bar.
        ImmersionBar.with(this, false)
                .fitsSystemWindows(false)
                .titleBar(binding.pointsBar)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init()

        setSupportActionBar(binding.pointsBar)

        binding.pointsAppBar.addOnOffsetChangedListener(this)

        binding.pointsSignRv.apply {
            // Seven columns, matching the seven cells given to signAdapter, so the strip is one
            // row.
            gridLayoutManager(7).bindAdapter(signAdapter)
        }
        binding.pointsSrf.setOnRefreshListener(this)
        initLoadSir(binding.pointsSrf)
        mViewModel.getIntegralTotal()
        // All four requests run independently; each result is handled by its own observer in
        // startObserve.
        mViewModel.checkSign()
        mViewModel.getMcList()
        mViewModel.getPointsRecord()
    }

    override fun loadErrorClick() {
        mViewModel.getIntegralTotal()
        mViewModel.checkSign()
        mViewModel.getMcList()
        mViewModel.getPointsRecord()
    }

    /**
     * Pull-to-refresh reloads three of the four requests, leaving out getPointsRecord; the spinner
     * only stops in the mcListSuc or mcListErr observers.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getIntegralTotal()
        mViewModel.checkSign()
        mViewModel.getMcList()
    }

    override fun onClick() {
        binding.pointsHead.headPointRecordTv.invoke {
            ARouter.getInstance().build("/app/pointsConvertRecord").navigation()
        }
        binding.pointsRuleTv.invoke {
            // Dismissed in both protocolBeanSuc and protocolBeanErr.
            showLoadingDialog()
            mViewModel.getProtocol(ProtocolOp.INTEGRAL_RULE)
        }
        binding.pointsWhiteTb.rightView.invoke {
            ARouter.getInstance().build("/app/pointsConvertRecord").navigation()
        }
        binding.pointsBlackTb.rightView.invoke {
            RightViewClickAction(binding).invoke(this)
        }
        binding.pointsSign.invoke {
            // The loading dialog is dismissed in the signSuc or signErr observers.
            showLoadingDialog()
            mViewModel.savaSign()
        }
        binding.myIntegral.invoke(block = NavigateToPointsRecord)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so percent runs
        // 1 to 0; e.g. range 400 and offset -300 give 0.25.
        val percent = 1 - abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
        binding.pointsCv.alpha = percent
        binding.pointsWhiteTb.alpha = percent
        binding.pointsBlackTb.alpha = 1 - percent
        // Visibility only flips near the ends; between 0.1 and 0.9 it keeps whatever was set last,
        // while the alphas still change.
        if (percent < 0.1) {
            binding.pointsWhiteTb.gone()
            binding.pointsBlackTb.visible()
        }
        if (percent > 0.9) {
            binding.pointsWhiteTb.visible()
            binding.pointsBlackTb.gone()
        }
    }

    override fun startObserve() {
        mViewModel.totalIntegral.observe(this) {
            binding.points.text = it.totalUse
        }
        mViewModel.totalIntegralErr.observe(this) {
            it.toast()
        }
        //签到
        mViewModel.signBeans.observe(this) {
            signBean = it
            signBean?.let { signBean ->
                binding.pointsSignTv.text = "已连续签到" + signBean.totalDays + "天"
                // A dayCheck of 0 means not yet signed today, so the button stays enabled.
                if (signBean.dayCheck.changeInt() == 0) {
                    binding.pointsSign.isEnabled = true
                    binding.pointsSign.text = "立即签到"
                } else {
                    binding.pointsSign.isEnabled = false
                    binding.pointsSign.text = "已签到"
                }
                // The same bean fills every one of the seven grid cells.
                signAdapter.setList(arrayListOf(signBean, signBean, signBean, signBean, signBean, signBean, signBean))
            }
        }
        mViewModel.signBeansErr.observe(this) {
            it.toast()
        }
        mViewModel.signSuc.observe(this) {
            dismissLoadingDialog()
            signBean?.let { signBean ->
                signBean.dayCheck = "1"
                // Shows one more day than totalDays without writing it back to the bean, so a
                // later refresh takes the count from the server.
                binding.pointsSignTv.text = String.format("已连续签到%s天", signBean.totalDays.changeInt() + 1)
                // Signing in changes the total, so it is reloaded.
                mViewModel.getIntegralTotal()
                if (signBean.dayCheck.changeInt() == 0) {
                    binding.pointsSign.isEnabled = true
                    binding.pointsSign.text = "立即签到"
                } else {
                    binding.pointsSign.isEnabled = false
                    binding.pointsSign.text = "已签到"
                }
                signAdapter.setList(arrayListOf(signBean, signBean, signBean, signBean, signBean, signBean, signBean))
            }
            "签到成功".toast()
        }
        mViewModel.signErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
        //模块
        mViewModel.mcListSuc.observe(this) { list ->
            binding.pointsSrf.finishRefresh(200)
            // Both the success and error paths rebuild the tabs and call showApiSuccess, so the
            // page still shows with just the two fixed tabs when the module list fails.
            applyMcList(list)
            showApiSuccess()
        }
        mViewModel.mcListErr.observe(this) {
            binding.pointsSrf.finishRefresh(200)
            applyMcList(emptyList())
            showApiSuccess()
        }
        mViewModel.expiryTotalPointBeanSuc.observe(this) {
            // Text is always set, but the tip is only shown when the expiring count is above zero.
            binding.tips.text = String.format("您有%s积分 今天就要过期了", it.expiryTotal)
            binding.tips.isVisible = it.expiryTotal.changeInt() > 0
        }
        mViewModel.expiryTotalPointBeanErr.observe(this) {
            binding.tips.gone()
        }
        mViewModel.protocolBeanSuc.observe(this) {
            dismissLoadingDialog()
            // Opens the rule page in the web screen with the protocol's name and address.
            ARouter.getInstance().build("/app/web")
                    .withString("title", it.protocolName)
                    .withString("protocolUrl", it.internetAddress)
                    .navigation()
        }
        mViewModel.protocolBeanErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }

    /**
     * Builds two fixed tabs (all goods and a list built with newInstance(true)) and then one tab
     * per McBean. For example, two beans give four tabs, so the bar scrolls; an empty list gives
     * two fixed tabs.
     */
    private fun applyMcList(mcBeans: List<McBean>) {
        val mcNames: MutableList<String> = arrayListOf()
        val mcLists: MutableList<Fragment> = arrayListOf()
        mcNames.add("全部商品")
        mcLists.add(PointsMallFragment.newInstance())
        mcNames.add("我能兑换")
        mcLists.add(PointsMallFragment.newInstance(true))
        for (mcBean in mcBeans) {
            mcNames.add(mcBean.mcName)
            mcLists.add(PointsMallFragment.newInstance(mcId = mcBean.mcId))
        }
        // Keeps every page alive at once, so the limit grows with the number of modules.
        binding.poinsVp.offscreenPageLimit = mcLists.size
        binding.poinsVp.currentItem = 0
        val adapter = FragmentLazyStateAdapter(this@PointsMallActivity, mcLists)
        // The adapter must be set before TabLayoutMediator.attach, which fails on a ViewPager2
        // with no adapter.
        binding.poinsVp.adapter = adapter
        binding.pointsTabLayout.clearToast()
        // Up to three tabs share the width; more than three switch to scrolling.
        binding.pointsTabLayout.tabMode = if (mcNames.size > 3) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        TabLayoutMediator(binding.pointsTabLayout, binding.poinsVp) { tab: TabLayout.Tab, position: Int ->
            tab.text = mcNames[position]
        }.attach()
    }
}
