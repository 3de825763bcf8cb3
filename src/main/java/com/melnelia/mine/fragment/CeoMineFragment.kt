/*
 * Drives the CEO version of the "mine" profile page: a user header, a banner carousel, three
 * order-status shortcuts and a vertical service menu. The base-class hooks set it up in steps:
 * initView wires the banner, pull-to-refresh and app-bar listeners, and initData fills the two
 * lists. lazyLoad, pull-to-refresh and onResume ask CommonViewModel for user info, banners and the
 * unread count, and the observers in startObserve end the refresh and redraw the page. Event-bus
 * messages about login, profile edits and unread counts update the header and the message row.
 * Scrolling the app bar fades the expanded header and swaps it for compact setting and role
 * controls.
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
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getRoleName
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentOtherMineBinding
import com.melnelia.mine.adapter.MineOrderAdapter
import com.melnelia.mine.adapter.MineServeAdapter
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 * desc ：CEO
 */
class CeoMineFragment :
    BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(),
    OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Empty until a user-info response arrives in startObserve; internal, so other code in the
     * module can read it.
     */
    internal var deptId = ""

    /**
     * Each adapter is built on first access, which happens in initView or initData.
     */
    private val bannerAdapter by lazy { BannerImageAdapter() }
    internal val orderAdapter by lazy { MineOrderAdapter() }
    internal val serveAdapter by lazy { MineServeAdapter() }

    override fun providerVMClass() = CommonViewModel::class.java
    override fun getDurationEventNo() = "P05_01"
    override fun getPageTitle() = "我的"

    /**
     * Each of the three bus keys is bound to this fragment as its lifecycle owner; "changeUnRead"
     * passes its payload straight on as the message count.
     */
    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) {
            refreshUserView()
        }
        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                // Shows the nickname and falls back to the account name when the nickname is null
                // or empty; the role line is not touched here.
                binding.userName.text =
                    if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }
        receiveLctEventBus("changeUnRead", this) {
            setServeUnReadCount(it)
        }
    }

    override fun initData() {
        refreshUserView()
        // Three grid columns hold the three order entries below. Their list positions, 0 for
        // audit, 1 for pay and 2 for receive, are what CeoOrderTypeAction receives.
        binding.myOrderRv.gridLayoutManager(3).bindAdapter(orderAdapter)
            .addOnItemClickListener { _, _, position ->
                "P05_18".clickEvent(
                    requireContext(),
                    TrackTabBean(tabName = orderAdapter.data[position].name)
                )
                // Only the action runs through loginOperate; the click event above is recorded
                // whether or not the user is logged in.
                loginOperate(CeoOrderTypeAction(this, position))
            }.setList(
                arrayListOf(
                    MineOrderEntity(R.mipmap.ic_mine_order_audit, OrderOp.AUDIT_1.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_pay, OrderOp.PAY.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_receipt, OrderOp.RECEIVE.status)
                )
            )

        // setServeUnReadCount finds MINE_MSG by its serveOp, not by its position, so this order
        // can change without breaking the badge.
        binding.otherServiceRv.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter).addOnItemClickListener { _, _, position ->
                "P05_13".clickEvent(
                    requireContext(),
                    TrackTabBean(tabName = serveAdapter.data[position].serveOp.tag)
                )
                // The tag of the tapped entry is tracked first, then the position is handed to
                // CeoMenuAction through loginOperate.
                loginOperate(CeoMenuAction(position,this))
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
        binding.myOrderTitle.text = "订单管理"

        // The binding exposes the banner without its item type, so it is cast to BannerBean to get
        // a typed click listener and adapter.
        @Suppress("UNCHECKED_CAST")
        (binding.banner as BannerViewPager<BannerBean>).setOnPageClickListener { _, position -> routeBannerClick(position) }
            .setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)
        binding.srf.setOnRefreshListener(this)

        // The toolbar becomes the host activity's action bar; the offset listener added next
        // drives the fading in onOffsetChanged.
        rootActivity.setSupportActionBar(binding.bar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    /**
     * Banners load on every first show, but user info is requested only for a logged-in user,
     * since the header otherwise shows the logged-out text.
     */
    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    /**
     * When logged in, the spinner is stopped by the user-info observers in startObserve, and
     * banners are not reloaded in this branch. When logged out, no such response comes, so the
     * refresh is ended here after 200 ms.
     */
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
        // The compact controls shown when the bar collapses get their own handler classes, which
        // take the binding.
        binding.role2.invoke(block = CeoGClickHandler(binding))
        binding.setting1.invoke {
            "P05_04".clickEvent(requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }
        binding.setting2.invoke(block = CeoIClickHandler(binding))
        binding.userCsl.invoke(block = CeoLoginClickHandler)

        binding.myOrderAll.invoke {
            "P05_17".clickEvent(requireContext())
            loginOperate(CeoOrderListAction)
        }
        binding.auditSettleCrd.invoke {
            "P05_16".clickEvent(requireContext())
            loginOperate(CeoCommonTabAction(this@CeoMineFragment))
        }
        binding.projectManageCrd.invoke {
            "P05_09".clickEvent(requireContext())
            loginOperate(CeoProjectManageAction)
        }
    }


    /**
     * Both the success and the error observer call finishRefresh, so a failed request still stops
     * the spinner.
     */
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
            // An empty banner list hides the carousel instead of showing an empty pager.
            binding.banner.isVisible = it.isNotEmpty()
            binding.banner.create(it)
        }
        // Banner errors are ignored, so the last banner content stays on screen.
        mViewModel.bannerBeansErr.observe(this) { }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Alpha runs from 1 when expanded to 0 when fully collapsed. For example, with a scroll
        // range of 300 and an offset of -150, alpha is 1 - 150/300 = 0.5.
        val alpha = 1 - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange
        binding.auditSettleCrd.alpha = alpha
        binding.myOrderCv.alpha = alpha
        binding.settingL1.alpha = alpha
        binding.settingL2.alpha = 1 - alpha
        // Visibility changes only below 0.1 or above 0.9. Between those values only the alphas
        // change, so views are not toggled on every pixel of scrolling.
        if (alpha < 0.1) {
            binding.settingL1.gone()
            // The cards are made invisible rather than gone, so they keep their layout space.
            binding.auditSettleCrd.invisible()
            binding.myOrderCv.invisible()
            binding.settingL2.visible()
            // The two role controls swap only for users for whom needSwitchUser is true;
            // refreshUserView sets them hidden otherwise.
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }
        if (alpha > 0.9) {
            binding.settingL1.visible()
            binding.auditSettleCrd.visible()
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
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            titleBar(binding.bar)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
            // The unread count is refreshed on every resume. When logged out, the default ""
            // clears the message badge.
            if (isLogin()) mViewModel.getUnReadCount() else setServeUnReadCount()
        }.init()
    }

    /**
     * The position indexes the banner's own data list, whose entries are cast to BannerBean to
     * read the route target and name.
     */
    private fun routeBannerClick(position: Int) {
        RouteMapperUtil.routeMapper(
            (binding.banner.data[position] as BannerBean).bannerTarget,
            (binding.banner.data[position] as BannerBean).bannerName
        )
    }

    /**
     * Updates only the first MINE_MSG entry and redraws just that row. If the list has no such
     * entry, nothing changes.
     */
    internal fun setServeUnReadCount(count: String = "") {
        for (index in serveAdapter.data.indices) {
            if (serveAdapter.data[index].serveOp == MineServeOp.MINE_MSG) {
                serveAdapter.data[index].msgCount = count
                serveAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Called on login changes, after user info arrives and once from initData.
     */
    internal fun refreshUserView() {
        if (isLogin()) {
            binding.userName.text =
                if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(
                getRoleName(
                    RoleOp.CEO.type,
                    SPHelper.userRoleCodes,
                    SPHelper.userRoleNames
                )
            )
        } else {
            // The logged-out branch clears the name and hides the real-name row but leaves the
            // role text as it was.
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
        }
        // Both role controls get the same visibility here; onOffsetChanged later decides which of
        // them stays shown.
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
        // These two cards are always made visible here, whatever the login state or scroll
        // position.
        binding.auditSettleCrd.visible()
        binding.projectManageCrd.visible()
    }
}
