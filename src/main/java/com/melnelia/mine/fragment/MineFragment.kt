/*
 * Runs the profile tab: it shows the signed-in user's name, avatar, balance and points, a
 * three-item order grid, a six-item service grid and a banner, and switches between an expanded
 * and a collapsed header as the app bar scrolls. lazyLoad and onRefresh ask WalletViewModel for
 * data, and the observers in startObserve write the results into the views and end the
 * pull-to-refresh. Name, avatar and role buttons are read from SPHelper by updateUserViews, which
 * also runs again on the "loginStatus" bus event.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.MineOrderEntity
import com.melnelia.base.entity.MineServeEntity
import com.melnelia.base.entity.TrackTabBean
import com.melnelia.base.op.BannerOp
import com.melnelia.base.op.MineServeOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.visible
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.FragmentMineBinding
import com.melnelia.mine.adapter.MineNormalServeAdapter
import com.melnelia.mine.adapter.MineOrderAdapter
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 * 我的页面
 */
class MineFragment : BaseLazyFragment<FragmentMineBinding, WalletViewModel>(),
    OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * The adapters are lazy, so each one is built on first use; orderAdapter is internal, so code
     * outside the class in this module can reach it.
     */
    private val bannerAdapter by lazy { BannerImageAdapter() }
    internal val orderAdapter by lazy { MineOrderAdapter() }
    private val serveAdapter by lazy { MineNormalServeAdapter() }

    override fun getDurationEventNo() = "P05_01"
    override fun getPageTitle() = "我的"

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    /**
     * "loginStatus" redraws the whole user block, while "userInfoUpdate" only refreshes the name
     * and avatar, and does so only while logged in.
     */
    override fun bindLiveEvent() {
        //登录状态改变
        receiveLctEventBus("loginStatus", this) {
            updateUserViews()
        }
        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                // An empty nickname falls back to userName; a null nickname makes the test false,
                // so the nickname value itself is used.
                binding.userName.text = if (SPHelper.userNickName?.isEmpty() == true) {
                    SPHelper.userName
                } else {
                    SPHelper.userNickName
                }
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }
    }

    /**
     * Reads cached user data from SPHelper, not from the ViewModel. When logged out, balance and
     * points are reset to "-" because the observers only write when a response arrives. The role
     * buttons and the avatar are updated in both states.
     */
    private fun updateUserViews() {
        if (isLogin()) {
            // A null nickname matches the else branch, the same rule as the userInfoUpdate
            // handler.
            binding.userName.text = when (SPHelper.userNickName?.isEmpty()) {
                true -> SPHelper.userName
                else -> SPHelper.userNickName
            }
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
        } else {
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
            binding.userBalanceTv.text = "-"
            binding.userPointTv.text = "-"
        }
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
    }

    override fun initData() {
        updateUserViews()
        // Item positions follow the list set below: 0 is audit, 1 is pay, 2 is receive. The click
        // handler reads the name for tracking from orderAdapter.data at that position.
        val manager = binding.myOrderRv.gridLayoutManager(3)
        manager.bindAdapter(orderAdapter)
            .addOnItemClickListener { _, _, position ->
                val page = requireContext()
                "P05_08".clickEvent(
                    page,
                    TrackTabBean(tabName = orderAdapter.data[position].name)
                )
                // The clicked position goes to OrderTypeRoute, so reordering the list changes
                // which order type each cell opens.
                loginOperate(OrderTypeRoute(this@MineFragment, position))
            }
            .setList(
                arrayListOf(
                    MineOrderEntity(R.mipmap.ic_mine_order_audit, OrderOp.AUDIT_0.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_pay, OrderOp.PAY.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_receipt, OrderOp.RECEIVE.status),
                )
            )
        // Four columns for six service entries gives two rows of four and two.
        val managerService = binding.otherServiceRv.gridLayoutManager(4)
        managerService.bindAdapter(serveAdapter)
            .addOnItemClickListener { _, _, position ->
                val page = requireContext()
                "P05_10".clickEvent(
                    page,
                    TrackTabBean(tabName = serveAdapter.data[position].serveOp.tag)
                )
                // Positions 0 to 5 follow the MineServeOp order in the list below.
                loginOperate(ServiceRoute(position))
            }.setList(
                arrayListOf(
                    MineServeEntity(MineServeOp.MINE_REAL),
                    MineServeEntity(MineServeOp.MINE_INVOICE),
                    MineServeEntity(MineServeOp.MINE_COUPONS),
                    MineServeEntity(MineServeOp.MINE_ZT_CARS),
                    MineServeEntity(MineServeOp.MINE_APPLY),
                    MineServeEntity(MineServeOp.MINE_BILL)
                )
            )
    }

    override fun initView() {
        // Each banner page click reads bannerTarget and bannerName from the clicked BannerBean and
        // passes them to RouteMapperUtil. Binding the banner to the fragment lifecycle ties its
        // paging to that lifecycle.
        with(binding) {
            (banner as BannerViewPager<BannerBean>).setOnPageClickListener { _, position ->
                RouteMapperUtil.routeMapper(
                    (banner.data[position] as BannerBean).bannerTarget,
                    (banner.data[position] as BannerBean).bannerName
                )
            }.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)
            srf.setOnRefreshListener(this@MineFragment)
            rootActivity.setSupportActionBar(bar)
            appBar.addOnOffsetChangedListener(this@MineFragment)
        }
    }

    /**
     * User-specific requests are sent only when logged in; the banner is always requested.
     */
    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
            mViewModel.getIntegralTotal()
            mViewModel.getUserTotalBalance()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When logged in, finishRefresh is called by the userInfoBean or userInfoBeanErr observer.
        // Balance and points results never end the refresh.
        mViewModel.getBanner(BannerOp.MINE)
        if (isLogin()) {
            mViewModel.getUserInfo()
            mViewModel.getIntegralTotal()
            mViewModel.getUserTotalBalance()
        } else {
            // Logged out, no user request is sent to end the refresh, so it is finished here after
            // 200 ms.
            binding.srf.finishRefresh(200)
        }
    }

    /**
     * 所有的点击事件
     */
    override fun onClick() {
        // Tracked clicks send their event code first and then navigate; role2, setting2 and
        // userCsl pass a handler object with false instead of a lambda.
        with(binding) {
            role1.invoke {
                //切换角色入口
                val page = requireContext()
                "P05_03".clickEvent(page)
                ARouter.getInstance().build("/app/switchUserRole").navigation()
            }
            role2.invoke(false, FirstButtonClick(this))
            setting1.invoke {
                //设置
                val page = requireContext()
                "P05_04".clickEvent(page)
                ARouter.getInstance().build("/app/setting").navigation()
            }
            setting2.invoke(false, SecondButtonClick(this))
            userCsl.invoke(false, LoginGuardClick)
            userBalance.invoke {
                val page = requireContext()
                "P05_05".clickEvent(page)
                loginOperate(BalanceRoute)
            }
            userPoints.invoke {
                val page = requireContext()
                "P05_06".clickEvent(page)
                loginOperate(PointsMallRoute)
            }
            myOrderAll.invoke {
                val page = requireContext()
                "P05_07".clickEvent(page)
                loginOperate(AllOrdersRoute)
            }
            projectManageCrd.invoke {
                val page = requireContext()
                "P05_09".clickEvent(page)
                loginOperate(ProjectManageRoute)
            }
        }
    }

    /**
     * offset is 1 when fully expanded and 0 when collapsed. With totalScrollRange 300 and
     * verticalOffset -150, offset is 0.5: the header and settingL1 are drawn at alpha 0.5 and
     * settingL2 at 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = 1 - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange
        binding.userHeadLl.alpha = offset
        binding.settingL1.alpha = offset
        binding.settingL2.alpha = 1 - offset

        // Views are only swapped below 0.1 or above 0.9; between those values only alpha changes.
        // userHeadLl is made invisible rather than gone, so it keeps its layout space.
        if (offset < 0.1) {
            binding.settingL1.gone()
            binding.userHeadLl.invisible()
            binding.settingL2.visible()
            // Without needSwitchUser both role buttons keep the hidden state set by
            // updateUserViews.
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }

        if (offset > 0.9) {
            binding.settingL1.visible()
            binding.userHeadLl.visible()
            binding.settingL2.gone()
            if (needSwitchUser()) {
                binding.role1.visible()
                binding.role2.gone()
            }
        }

    }

    /**
     * The status bar is set up again on every resume: transparent with dark text, and binding.bar
     * padded as the title bar.
     */
    override fun onResume() {
        super.onResume()
        //调用状态栏字体设置
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .titleBar(binding.bar)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true, .2f)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .init()
    }

    override fun startObserve() {
        mViewModel.run {
            // Each request has a success and an error LiveData; both user branches end the refresh
            // animation.
            userInfoBean.observe(this@MineFragment) {
                binding.srf.finishRefresh(200)
                updateUserViews()
            }
            userInfoBeanErr.observe(this@MineFragment) {
                binding.srf.finishRefresh(200)
                toast(it)
            }

            // An empty list hides the banner, but create still receives the empty list.
            bannerBeans.observe(this@MineFragment) {
                binding.banner.isVisible = it.isNotEmpty()
                binding.banner.create(it)
            }
            // Banner errors are ignored, so the last banner shown stays on screen.
            bannerBeansErr.observe(this@MineFragment) {
            }
            totalIntegral.observe(this@MineFragment) {
                // Shows the totalUse field followed by the points suffix.
                binding.userPointTv.text = "${it.totalUse}积分"
            }
            totalIntegralErr.observe(this@MineFragment) {
                binding.userPointTv.text = "-"
            }

            totalBalance.observe(this@MineFragment) {
                // The balance is formatted with toMoney behind a yuan sign; the error branch shows
                // "-" instead.
                binding.userBalanceTv.text = "￥${it.toMoney()}"
            }
            totalBalanceErr.observe(this@MineFragment) {
                binding.userBalanceTv.text = "-"
            }
        }
    }

}
