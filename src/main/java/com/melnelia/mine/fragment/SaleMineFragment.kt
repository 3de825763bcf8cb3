/*
 * Drives the "mine" page shown to the sales role. It builds a header with the user's name, avatar
 * and role, a banner carousel, a three-entry order grid and a five-entry service list, and routes
 * taps on them to other screens. CommonViewModel LiveData, observed in startObserve, feeds
 * refreshUserView and the banner, while event-bus messages for login, profile updates and unread
 * counts patch the same views. Login state is read again from isLogin and SPHelper on every
 * refresh, not cached. Collapsing the app bar fades the order card and swaps two pairs of settings
 * and role-switch controls, and the second control of each pair forwards its click to the first.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.constant.AppMainActivityRouteConstant
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.MineOrderEntity
import com.melnelia.base.entity.MineServeEntity
import com.melnelia.base.entity.TrackTabBean
import com.melnelia.base.entity.UrlEntity
import com.melnelia.base.op.BannerOp
import com.melnelia.base.op.MineServeOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getRoleName
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loginClick
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentOtherMineBinding
import com.melnelia.mine.adapter.MineOrderAdapter
import com.melnelia.mine.adapter.MineServeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 * 销售角色的“我的”页面
 */
class SaleMineFragment : BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(),
    OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Adapters are created on first access, which happens when initView and initData bind them to
     * their views.
     */
    private val bannerAdapter by lazy { BannerImageAdapter() }
    internal val orderAdapter by lazy { MineOrderAdapter() }
    private val serveAdapter by lazy { MineServeAdapter() }
    /**
     * Empty until a user-info response arrives; startObserve then sets it from sysUser.deptId.
     */
    var deptId: String = ""

    /**
     * 刷新用户信息界面
     */
    private fun refreshUserView() {
        binding.apply {
            // Re-reads everything from SPHelper, so it shows whatever the latest login or
            // user-info call stored.
            if (isLogin()) {
                // Falls back to the account name when the nickname is null or empty.
                userName.text = if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName
                else SPHelper.userNickName
                // The real-name row is shown only after authentication has succeeded.
                userRealNameLl.isVisible = isAuthenticationSuc()
                // The label comes from getRoleName, using the sales role type together with the
                // stored role codes and names.
                userRole.setRoleName(
                    getRoleName(
                        RoleOp.SALE.type,
                        SPHelper.userRoleCodes,
                        SPHelper.userRoleNames
                    )
                )
            } else {
                // Logged out: a fixed label replaces the name, and the real-name row is removed
                // from layout.
                userName.text = "未登录"
                userRealNameLl.gone()
            }
            // Both role toggles are set together here. onOffsetChanged then hides one of them
            // depending on whether the app bar is expanded or collapsed.
            role1.isVisible = needSwitchUser()
            role2.isVisible = needSwitchUser()
            //头像
            GlideUtil.loadAvatar(userAvatar, SPHelper.userAvatar)
            // The project card is made visible whether or not the user is logged in; its click is
            // guarded by loginOperate in onClick.
            projectManageCrd.visible()
        }
    }

    override fun getDurationEventNo(): String = "P05_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun getPageTitle(): String = "我的"

    /**
     * User info is requested only when logged in, but the banner is always requested; both results
     * come back through the observers in startObserve.
     */
    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }


    /**
     * Listens for three bus keys; each handler is bound to this fragment as owner.
     */
    override fun bindLiveEvent() {
        //登录事件
        receiveLctEventBus("loginStatus", this) {
            refreshUserView()
        }
        //用户信息更新事件
        receiveLctEventBus("userInfoUpdate", this) {
            // Only the name and avatar are updated here; the role label and real-name row wait for
            // the next refreshUserView.
            if (isLogin()) {
                binding.apply {
                    userName.text = if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName
                    else SPHelper.userNickName
                    //头像
                    GlideUtil.loadAvatar(userAvatar, SPHelper.userAvatar)
                }
            }
        }
        //未读消息刷新
        receiveLctEventBus("changeUnRead", this) {
            // The event payload is passed straight through as the badge text.
            updateMsgCount(it)
        }
    }

    /**
     * 更新消息未读数量
     */
    private fun updateMsgCount(count: String = "") {
        // Scans for the first MINE_MSG entry, sets its count, and redraws only that row. The
        // return exits updateMsgCount itself, because forEachIndexed is inline. If the list is
        // still empty or has no MINE_MSG entry, nothing changes. The default empty string clears
        // the badge.
        serveAdapter.data.forEachIndexed { index, mineServeEntity ->
            if (mineServeEntity.serveOp == MineServeOp.MINE_MSG) {
                mineServeEntity.msgCount = count
                serveAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun initView() {
        binding.apply {
            myOrderTitle.text = "销售订单"
            // Each banner item is cast to BannerBean, and its target and name are handed to the
            // route mapper.
            banner.setOnPageClickListener { _, position ->
                RouteMapperUtil.routeMapper(
                    (banner.data[position] as BannerBean).bannerTarget,
                    (banner.data[position] as BannerBean).bannerName
                )
            }.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)
            srf.setOnRefreshListener(this@SaleMineFragment)
            // Makes the bar the activity's action bar so it can act as the immersion title bar set
            // in onResume.
            rootActivity.setSupportActionBar(bar)
            //滑动渐变
            appBar.addOnOffsetChangedListener(this@SaleMineFragment)
        }
    }


    override fun onResume() {
        super.onResume()
        // Applied on every resume: a transparent status bar with dark icons, the bar as title bar,
        // and a white navigation bar.
        ImmersionBar.with(this, false)
            .keyboardEnable(true)
            .fitsSystemWindows(false)
            .titleBar(binding.bar)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
        // Logged in: the unread count is requested again. Logged out: the badge is cleared with
        // the default empty count.
        if (isLogin()) {
            mViewModel.getUnReadCount()
        } else {
            updateMsgCount()
        }
    }

    override fun initData() {
        binding.apply {
            refreshUserView()
            //订单
            myOrderRv.gridLayoutManager(3).bindAdapter(orderAdapter)
                .addOnItemClickListener { _, _, position ->
                    "P05_12".clickEvent(
                        requireContext(),
                        TrackTabBean(
                            tabName = orderAdapter.data[position]
                                .name
                        )
                    )
                    // The route runs only through loginOperate, so a logged-out user cannot reach
                    // the order list from here.
                    loginOperate {
                        RouteMapperUtil.routeMapper(
                            UrlEntity(
                                AppMainActivityRouteConstant.FRAGMENT_SALE_ORDER,
                                AppMainActivityRouteConstant.SaleOrderFragment,
                                RoleOp.SALE.type,
                                orderTypeSelFlag = orderAdapter.data[position]
                                    .name
                            )
                        )
                    }
                }.setList(
                    arrayListOf(
                        MineOrderEntity(R.mipmap.ic_mine_order_audit, OrderOp.AUDIT_0.status),
                        MineOrderEntity(R.mipmap.ic_mine_order_pay, OrderOp.PAY.status),
                        MineOrderEntity(R.mipmap.ic_mine_order_receipt, OrderOp.RECEIVE.status),
                    )
                )
            //服务
            otherServiceRv.linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(serveAdapter)
                .addOnItemClickListener { _, _, position ->
                    "P05_13".clickEvent(
                        requireContext(),
                        TrackTabBean(
                            tabName = serveAdapter.data[position]
                                .serveOp
                                .tag
                        )
                    )
                    // Dispatches on the tapped entry's serveOp, and only inside loginOperate. The
                    // customer entry uses a direct ARouter path; any op not listed does nothing.
                    loginOperate {
                        when (serveAdapter.data[position].serveOp) {
                            MineServeOp.MINE_MSG -> {
                                //消息中心
                                RouteMapperUtil.routeMapper(
                                    UrlEntity(
                                        AppMainActivityRouteConstant.FRAGMENT_MINE_MSG_CENTER,
                                        AppMainActivityRouteConstant.SECOND_FLOOR_ACTIVITY
                                    )
                                )
                            }
                            MineServeOp.MINE_CAPACITY -> {
                                //效能
                                RouteMapperUtil.routeMapper(
                                    UrlEntity(
                                        target = AppMainActivityRouteConstant.FRAGMENT_ZP_CAPACITY,
                                    )
                                )
                            }
                            MineServeOp.MINE_SHOP -> {
                                RouteMapperUtil.routeMapper(
                                    UrlEntity(
                                        target = AppMainActivityRouteConstant.FRAGMENT_MINE_SHOP_MALL,
                                    )
                                )
                            }
                            MineServeOp.MINE_SALES -> {
                                //销售
                                RouteMapperUtil.routeMapper(
                                    UrlEntity(
                                        target = AppMainActivityRouteConstant.FRAGMENT_ZP_SALE,
                                    )
                                )
                            }
                            MineServeOp.MINE_CUSTOMER1 -> {
                                //客户管理
                                ARouter.getInstance().build("/app/customerManage").navigation()
                            }
                            else -> {}
                        }
                    }
                }.setList(
                    arrayListOf(
                        MineServeEntity(MineServeOp.MINE_MSG),
                        MineServeEntity(MineServeOp.MINE_CAPACITY),
                        MineServeEntity(MineServeOp.MINE_SALES),
                        MineServeEntity(MineServeOp.MINE_CUSTOMER1),
                        MineServeEntity(MineServeOp.MINE_SHOP),
                    )
                )
        }
    }

    /**
     * Each pair (role1/role2, setting1/setting2) shares one handler: the second control calls
     * performClick on the first, so tracking and navigation live in one place.
     */
    override fun onClick() {
        binding.apply {
            //角色切换
            role1.invoke {
                "P05_03".clickEvent(requireContext())
                ARouter.getInstance()
                    .build("/app/switchUserRole")
                    .navigation()
            }
            role2.invoke {
                // Works even while role1 is gone, since performClick does not check visibility.
                role1.performClick()
            }
            //设置
            setting1.invoke {
                "P05_04".clickEvent(requireContext())
                ARouter.getInstance()
                    .build("/app/setting")
                    .navigation()
            }
            setting2.invoke {
                setting1.performClick()
            }
            //登陆模块
            userCsl.invoke {
                // Tapping the header hands control to loginClick.
                loginClick()
            }
            //销售订单
            myOrderAll.invoke {
                "P05_11".clickEvent(requireContext())
                // Opens the SaaS home page with the sales tab preselected, for logged-in users
                // only.
                loginOperate {
                    RouteMapperUtil.routeMapper(
                        UrlEntity(
                            target = AppMainActivityRouteConstant.FRAGMENT_SAAS_HOME_PAGE,
                            tabSelFlag = RoleOp.SALE.type
                        )
                    )
                }
            }
            projectManageCrd.invoke {
                "P05_09".clickEvent(requireContext())
                loginOperate {
                    // projectManageAction runs only behind loginOperate, after tracking event
                    // P05_09 is logged.
                    projectManageAction()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Logged in: only user info is reloaded, and its success or error observer ends the
        // spinner. Logged out: the banner is reloaded and the spinner closes after 200 ms without
        // waiting for the result.
        if (isLogin()) mViewModel.getUserInfo()
        else {
            mViewModel.getBanner(BannerOp.MINE)
            binding.srf.finishRefresh(200)
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            userInfoBean.observe(this@SaleMineFragment) {
                // The spinner is stopped on both the success and error paths, so a failed request
                // still ends the refresh.
                binding.srf.finishRefresh(200)
                deptId = it.sysUser.deptId
                refreshUserView()
            }
            userInfoBeanErr.observe(this@SaleMineFragment) {
                binding.srf.finishRefresh(200)
                it.toast()
            }
            bannerBeans.observe(this@SaleMineFragment) {
                // An empty banner list hides the carousel; create then loads the new items either
                // way.
                binding.banner.isVisible = it.isNotEmpty()
                binding.banner.create(it)
            }
            bannerBeansErr.observe(this@SaleMineFragment) {
                it.toast()
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Gives 1 when fully expanded and 0 when fully collapsed. For example, with
        // totalScrollRange 300 and verticalOffset -150, progress = 1 - 150/300 = 0.5.
        val progress = 1 - (abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange)
        binding.apply {
            // The order card and settingL1 fade out as the bar collapses, while settingL2 fades in
            // by the complementary amount.
            myOrderCv.alpha = progress
            settingL1.alpha = progress
            settingL2.alpha = 1 - progress
            // Visibility switches only below 0.1 (collapsed) or above 0.9 (expanded). Between
            // those values only alpha changes, and each control keeps the state it was last given.
            if (progress < 0.1) {
                //订单消失
                myOrderCv.invisible()
                //设置1消失
                settingL1.gone()
                //设置2显示
                settingL2.visible()
                // The role toggles are swapped only when switching is allowed. Otherwise they stay
                // as refreshUserView left them.
                if (needSwitchUser()) {
                    //角色切换1消失
                    role1.gone()
                    //角色切换2显示
                    role2.visible()
                }
            }
            if (progress > 0.9) {
                //设置1显示
                settingL1.visible()
                //订单显示
                myOrderCv.visible()
                //设置2消失
                settingL2.gone()
                if (needSwitchUser()) {
                    //角色切换1显示
                    role1.visible()
                    //角色切换2消失
                    role2.gone()
                }
            }
        }
    }

}
