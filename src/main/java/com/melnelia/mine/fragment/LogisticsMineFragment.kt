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
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SchedulesPlanOp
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
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs

// 物流端「我的」页：用户信息、订单 tab、服务列表、滚动时展示渐变条。
class LogisticsMineFragment : BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(),
    OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    var deptId = ""
    private val bannerAdapter: BannerImageAdapter by lazy { BannerImageAdapter() }

    internal val orderAdapter: MineOrderAdapter by lazy { MineOrderAdapter() }

    private val serveAdapter: MineServeAdapter by lazy { MineServeAdapter() }

    // 根据未读数更新「我的消息」入口的角标。
    private fun updateMsgCount(count: String = "") {
        // indexOfFirst gives -1 when there is no message entry. In that case the badge update is
        // skipped.
        val index = serveAdapter.data.indexOfFirst { it.serveOp == MineServeOp.MINE_MSG }
        if (index != -1) {
            serveAdapter.data[index].msgCount = count
            // Only the message row is redrawn, not the whole list.
            serveAdapter.notifyItemChanged(index)
        }
    }

    // 刷新顶部用户信息、头像和角色切换按钮显隐。
    private fun refreshUserView() {
        if (isLogin()) {
            // The nickname is used when present. Otherwise the account name is shown.
            binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty())
                SPHelper.userName else SPHelper.userNickName
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(
                getRoleName(
                    RoleOp.LOGISTICS.type,
                    SPHelper.userRoleCodes, SPHelper.userRoleNames
                )
            )
        } else {
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
        }
        // Both role buttons follow needSwitchUser here. onOffsetChanged then decides which one of
        // the pair is shown for the current scroll state.
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
    }

    override fun getPageTitle() = "我的"
    override fun getDurationEventNo() = "P05_01"

    override fun providerVMClass() = CommonViewModel::class.java

    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) { refreshUserView() }
        // 监听用户信息异步更新。
        receiveLctEventBus("userInfoUpdate", this) {
            // When logged out the header is left as refreshUserView set it.
            if (isLogin()) {
                binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty())
                    SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }
        // 监听未读数变更并同步到消息入口角标。
        receiveLctEventBus("changeUnRead", this) {
            updateMsgCount(it)
        }
    }

    override fun initData() {
        refreshUserView()
        // 初始化物流处理入口列表。
        binding.myOrderRv.gridLayoutManager(3).bindAdapter(orderAdapter).addOnItemClickListener { _, _, position ->
            "P05_32".clickEvent(requireContext(), TrackTabBean(tabName = orderAdapter.data[position].name))
            loginOperate(OrderClickAction(this, position))
        }.setList(
            arrayListOf(
                MineOrderEntity(
                    R.mipmap.ic_mine_order_dispatching,
                    SchedulesPlanOp.DISPATCHING.status
                ),
                MineOrderEntity(
                    R.mipmap.ic_mine_order_producting,
                    SchedulesPlanOp.PRODUCTING.status
                ),
                MineOrderEntity(
                    R.mipmap.ic_mine_order_receipt,
                    SchedulesPlanOp.TRANSPORT.status
                ),
            )
        )
        // 初始化服务功能列表。
        binding.otherServiceRv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(serveAdapter)
            .addOnItemClickListener { _, _, position ->
                "P05_13".clickEvent(requireContext(), TrackTabBean(tabName = serveAdapter.data[position].serveOp.tag))
                loginOperate(ServeClickAction(position, this))
            }.setList(
                arrayListOf(
                    MineServeEntity(MineServeOp.MINE_MSG),
                    MineServeEntity(MineServeOp.MINE_SCHEDULE_CAPACITY),
                    MineServeEntity(MineServeOp.MINE_SHOP)
                )
            )
    }

    override fun initView() {
        binding.myOrderTitle.text = "物流管理"
        (binding.banner as BannerViewPager<BannerBean>).setOnPageClickListener { _, position ->
            RouteMapperUtil.routeMapper(
                (binding.banner.data[position] as BannerBean).bannerTarget,
                (binding.banner.data[position] as BannerBean).bannerName
            )
        }.setLifecycleRegistry(
            lifecycle
        ).setAdapter(bannerAdapter)
        binding.srf.setOnRefreshListener(this)
        rootActivity.setSupportActionBar(binding.bar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun lazyLoad() {
        // User info needs a login, but the banner is requested in both cases.
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    override fun startObserve() {
        mViewModel.userInfoBean.observe(this) {
            // The refresh is finished on both success and error, so the spinner always stops.
            binding.srf.finishRefresh(200)
            deptId = it.sysUser.deptId
            refreshUserView()
        }
        mViewModel.userInfoBeanErr.observe(this) {
            binding.srf.finishRefresh(200)
           toast(it)
        }
        mViewModel.bannerBeans.observe(this) {
            // The banner is hidden when the list is empty, but create still runs with that list.
            binding.banner.isVisible = it.isNotEmpty()
            binding.banner.create(it)
        }
        mViewModel.bannerBeansErr.observe(this) {
            BannerErrorHandler(it)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When logged in, only user info is refetched, and the userInfoBean or userInfoBeanErr
        // observer ends the refresh. When logged out, no reply would end it, so it is finished
        // right away.
        if (isLogin()) {
            mViewModel.getUserInfo()
        } else {
            mViewModel.getBanner(BannerOp.MINE)
            binding.srf.finishRefresh(200)
        }
    }

    override fun onClick() {
        binding.role1.invoke {
            "P05_03".clickEvent(requireContext())
            ARouter.getInstance().build("/app/switchUserRole").navigation()
        }

        binding.role2.invoke { RoleSwitchClickAction(binding).invoke(this) }

        binding.setting1.invoke {
            "P05_04".clickEvent(requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }

        binding.setting2.invoke { SettingClickAction(binding).invoke(this) }

        binding.userCsl.invoke { EmptyClickAction.invoke(this) }

        binding.myOrderAll.invoke {
            "P05_31".clickEvent(requireContext())
            loginOperate(LoginOperateAction)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed), so
        // progress goes from 1 down to 0. For example, a range of 300 and an offset of -150 give 1
        // - 150/300 = 0.5.
        val progress =
            1 - abs(verticalOffset) * 1.0.toFloat() / appBarLayout.totalScrollRange
        binding.myOrderCv.setAlpha(progress)
        binding.settingL1.setAlpha(progress)
        // settingL2 fades in at the opposite rate, so the expanded and collapsed setting bars
        // cross-fade.
        binding.settingL2.setAlpha(1 - progress)
        // Visibility only switches below 0.1 or above 0.9. Between those values only the alpha
        // changes, so the views don't flicker back and forth near the middle.
        if (progress < 0.1) {
            binding.settingL1.gone()
            binding.myOrderCv.invisible()
            binding.settingL2.visible()
            // The role buttons are swapped only when switching is allowed. Otherwise both stay
            // hidden, as refreshUserView set them.
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }
        if (progress > 0.9) {
            binding.settingL1.visible()
            binding.myOrderCv.visible()
            binding.settingL2.gone()
            if (needSwitchUser()) {
                binding.role1.visible()
                binding.role2.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 切换到页面时恢复沉浸状态栏样式。
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            titleBar(binding.bar)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
            init()
        }
        // The unread count is requested on every resume while logged in. Logged-out users get an
        // empty badge.
        if (isLogin()) {
            mViewModel.getUnReadCount()
        } else {
            // 未登录时清空未读数显示。
            updateMsgCount()
        }
    }
}
