package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.MineServeEntity
import com.melnelia.base.entity.TrackTabBean
import com.melnelia.base.op.BannerOp
import com.melnelia.base.op.MineServeOp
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
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentBossMineBinding
import com.melnelia.mine.adapter.MineServeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs

/**
 * desc ：董事长
 */
class BossMineFragment :
    BaseLazyFragment<FragmentBossMineBinding, CommonViewModel>(),
    OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {

    internal var deptId = ""

    private val bannerAdapter by lazy { BannerImageAdapter() }
    internal val serveAdapter by lazy { MineServeAdapter() }

    override fun providerVMClass() = CommonViewModel::class.java
    override fun getDurationEventNo() = "P05_01"
    override fun getPageTitle() = "我的"

    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) {
            refreshUserView()
        }
        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                binding.userName.text =
                    if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.avatar, SPHelper.userAvatar)
            }
        }
        receiveLctEventBus("changeUnRead", this) {
            setServeUnReadCount(it)
        }
    }

    override fun initData() {
        refreshUserView()
        binding.otherServiceList.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter).addOnItemClickListener { _, _, position ->
                "P05_13".clickEvent(
                    requireContext(),
                    TrackTabBean(tabName = serveAdapter.data[position].serveOp.tag)
                )
                loginOperate(MenuNavigationAction(position, this))
            }.setList(
                arrayListOf(
                    MineServeEntity(MineServeOp.MINE_MSG),
                    MineServeEntity(MineServeOp.MINE_DATA_STATISTICS),
                    MineServeEntity(MineServeOp.MINE_SALES),
                    MineServeEntity(MineServeOp.MINE_CUSTOMER1),
                    MineServeEntity(MineServeOp.MINE_SHOP)
                )
            )
    }

    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        (binding.banner as BannerViewPager<BannerBean>).setOnPageClickListener { _, position -> routeBannerClick(position) }
            .setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)
        binding.srf.setOnRefreshListener(this)

        rootActivity.setSupportActionBar(binding.toolbar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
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
        binding.role2.invoke(block = FirstItemClickHandler(binding))
        binding.setting1.invoke {
            "P05_04".clickEvent(requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }
        binding.setting2.invoke(block = ThirdItemClickHandler(binding))
        binding.userLayout.invoke(block = LoginClickListener)

        binding.orderAudit.invoke {
            loginOperate(OrderListRouteAction)
        }
        binding.refundReview.invoke {
            loginOperate(CommonTabFrameRouteAction)
        }
        binding.projectManageCard.invoke {
            "P05_09".clickEvent(requireContext())
            loginOperate(ProjectManageRouteAction)
        }
    }

    override fun startObserve() {
        // 个人信息
        mViewModel.userInfoBean.observe(this) {
            binding.srf.finishRefresh(200)
            deptId = it.sysUser.deptId //设置deptId
            refreshUserView()
        }
        mViewModel.userInfoBeanErr.observe(this) {
            binding.srf.finishRefresh(200)
            it.toast()
        }
        // 轮播图
        mViewModel.bannerBeans.observe(this) {
            binding.banner.isVisible = it.isNotEmpty()
            binding.banner.create(it)
        }
        mViewModel.bannerBeansErr.observe(this) { }
        // 待审批订单、待审核退款数
        mViewModel.bossUnApprovalCountSuc.observe(this) {
            setUnRedCount(binding.bossUnRed, it)
        }
        mViewModel.bossWithdrawCountSuc.observe(this) {
            setUnRedCount(binding.bossWithdrawUnRed, it)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val alpha = 1 - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange
        binding.orderCard.alpha = alpha
        binding.settingLayout1.alpha = alpha
        binding.settingLayout2.alpha = 1 - alpha
        if (alpha < 0.1) {
            binding.settingLayout1.gone()
            binding.orderCard.invisible()
            binding.settingLayout2.visible()
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }
        if (alpha > 0.9) {
            binding.settingLayout1.visible()
            binding.orderCard.visible()
            binding.settingLayout2.gone()
            if (needSwitchUser()) {
                binding.role1.visible()
                binding.role2.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            titleBar(binding.toolbar)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
            if (isLogin()) {
                mViewModel.getUnReadCount()
                mViewModel.getBossUnApprovalCount()
                mViewModel.getBossWithdrawCount()
            } else {
                setServeUnReadCount()
            }
        }.init()
    }

    private fun routeBannerClick(position: Int) {
        RouteMapperUtil.routeMapper(
            (binding.banner.data[position] as BannerBean).bannerTarget,
            (binding.banner.data[position] as BannerBean).bannerName
        )
    }

    private fun setUnRedCount(view: android.widget.TextView, count: Int) {
        view.text = if (count > 99) "99+" else count.toString()
        view.isVisible = count > 0
    }

    internal fun setServeUnReadCount(count: String = "") {
        for (index in serveAdapter.data.indices) {
            if (serveAdapter.data[index].serveOp == MineServeOp.MINE_MSG) {
                serveAdapter.data[index].msgCount = count
                serveAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    internal fun refreshUserView() {
        if (isLogin()) {
            binding.userName.text =
                if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
            binding.realNameLayout.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(
                getRoleName(
                    RoleOp.BOSS.type,
                    SPHelper.userRoleCodes,
                    SPHelper.userRoleNames
                )
            )
        } else {
            binding.userName.text = "未登录"
            binding.realNameLayout.gone()
            binding.bossUnRed.gone()
            binding.bossWithdrawUnRed.gone()
        }
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.avatar, SPHelper.userAvatar)
        binding.projectManageCard.visible()
    }
}
