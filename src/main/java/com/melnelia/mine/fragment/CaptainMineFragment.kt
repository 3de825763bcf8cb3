/*
 * Builds the captain's personal page: a user header, a four-slot order grid, a service list with
 * an unread-message badge and a banner, inside a collapsing app bar with swipe-to-refresh.
 * Event-bus messages and view-model LiveData both lead to refreshUserView or updateMineMsgCount,
 * which read cached user state from SPHelper. Loading starts in lazyLoad, onRefresh and onResume,
 * and the observers set up in startObserve end the refresh animation when user info or its error
 * arrives. The app bar offset cross-fades between an expanded and a collapsed set of settings and
 * role controls.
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
import com.melnelia.base.op.CaptainDispatchOp
import com.melnelia.base.op.MineServeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.getRoleName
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
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

class CaptainMineFragment :
    BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(),
    OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {

    private val bannerAdapter: BannerImageAdapter by lazy { BannerImageAdapter() }

    /**
     * Internal rather than private, so code elsewhere in the same module can read the order list.
     */
    internal val orderAdapter: MineOrderAdapter by lazy { MineOrderAdapter() }

    private val serveAdapter: MineServeAdapter by lazy { MineServeAdapter() }

    override fun getPageTitle() = "我的"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    /**
     * Each listener is registered with this fragment as owner. loginStatus redraws the whole
     * header, userInfoUpdate touches only name and avatar, and changeUnRead passes its payload on
     * as the badge text.
     */
    override fun bindLiveEvent() = run {
        receiveLctEventBus("loginStatus", this){
            refreshUserView()
        }
        receiveLctEventBus("userInfoUpdate", this){
            if (isLogin()) {
                // The nickname wins unless it is null or empty, in which case the account name is
                // shown.
                binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }
        receiveLctEventBus("changeUnRead", this){
            updateMineMsgCount(it)
        }
    }

    override fun initData() {
        refreshUserView()

        // Four columns match the four order entries, so the grid fills one row. The click position
        // indexes the list below, so position 0 is ALLOCATED and 3 is COMPLETE. The click event is
        // logged before the login check runs.
        binding.myOrderRv.gridLayoutManager(4)
            .bindAdapter(orderAdapter)
            .addOnItemClickListener { _, _, position ->
                "P05_28".clickEvent(requireContext(), TrackTabBean(title = orderAdapter.data[position].name))
                loginOperate(CaptainOrderTypeAction(this, position))
            }
            .setList(arrayListOf(
                MineOrderEntity(R.mipmap.ic_mine_order_allocated, CaptainDispatchOp.ALLOCATED.status),
                MineOrderEntity(R.mipmap.ic_mine_order_departure, CaptainDispatchOp.DEPARTURE.status),
                MineOrderEntity(R.mipmap.ic_mine_order_receipt, CaptainDispatchOp.TRANSPORT.status),
                MineOrderEntity(R.mipmap.ic_mine_order_complete, CaptainDispatchOp.COMPLETE.status)
            ))

        // The MINE_MSG entry is the row whose badge updateMineMsgCount rewrites.
        binding.otherServiceRv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter)
            .addOnItemClickListener { _, _, position ->
                "P05_13".clickEvent(requireContext(), TrackTabBean(title = serveAdapter.data[position].serveOp.tag))
                loginOperate(CaptainMenuAction(position))
            }
            .setList(arrayListOf(
                MineServeEntity(MineServeOp.MINE_MSG),
                MineServeEntity(MineServeOp.MINE_DRIVERS_INFO),
                MineServeEntity(MineServeOp.MINE_DRIVERS),
                MineServeEntity(MineServeOp.MINE_DRIVERS_APPLICATION)
            ))
    }

    /**
     * User info is requested only when logged in, but the banner is always requested.
     */
    override fun lazyLoad() = run {
        if (isLogin()){
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    /**
     * The position comes from the banner's page-click listener and indexes the banner's own data,
     * whose items are cast to BannerBean.
     */
    private fun onBannerClick(position: Int) {
        val data = binding.banner.data
        RouteMapperUtil.routeMapper((data[position] as BannerBean).bannerTarget, (data[position] as BannerBean).bannerName)
    }

    override fun initView() {
        // The banner is cast to its typed form so the click listener and adapter work with
        // BannerBean, and it is handed the fragment lifecycle.
        binding.myOrderTitle.text = "订单管理"
        (binding.banner as BannerViewPager<BannerBean>).setOnPageClickListener { _, position -> onBannerClick(position) }
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)

        binding.srf.setOnRefreshListener(this)

        // Makes the layout's toolbar the host activity's action bar; onResume also uses it as the
        // immersion title bar.
        rootActivity.setSupportActionBar(binding.bar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    /**
     * When logged in, only user info is reloaded, and the spinner stops in the userInfoBean or
     * userInfoBeanErr observer. When logged out, no user-info reply will come, so the banner is
     * reloaded and the spinner is stopped here after 200 ms.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isLogin()){
            mViewModel.getUserInfo()
        }else{
            mViewModel.getBanner(BannerOp.MINE)
            binding.srf.finishRefresh(200)
        }
    }

    /**
     * role1 and setting1 belong to the expanded header, and role2 and setting2 to the collapsed
     * bar. Each of the two role and two setting controls has its own handler.
     */
    override fun onClick() {
        binding.role1.invoke {
            "P05_03".clickEvent(requireContext())
            ARouter.getInstance().build("/app/switchUserRole").navigation()
        }
        binding.role2.invoke(block = CaptainGClickHandler(binding))

        binding.setting1.invoke {
            "P05_04".clickEvent(requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }
        binding.setting2.invoke(block = CaptainIClickHandler(binding))

        binding.userCsl.invoke(block = CaptainLoginClickHandler)

        binding.myOrderAll.invoke{
            "P05_27".clickEvent(requireContext())
            loginOperate(CaptainOrderPlanAction)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Alpha runs from 1 when fully expanded to 0 when fully collapsed. For example, with
        // totalScrollRange 300 and offset -150, alpha = 1 - 150/300 = 0.5.
        val alpha = 1 - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange
        binding.myOrderCv.alpha = alpha
        binding.settingL1.alpha = alpha
        binding.settingL2.alpha = 1 - alpha
        // Visibility swaps only below 0.1 or above 0.9. Between those values only alpha changes,
        // so the views keep whichever state was set last.
        if (alpha < 0.1) {
            binding.settingL1.gone()
            binding.myOrderCv.invisible()
            binding.settingL2.visible()
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }
        if (alpha > 0.9) {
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
        // This runs on every resume, so the status and navigation bar styling is reapplied when
        // the page returns to the foreground.
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .titleBar(binding.bar)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .init()
        // When logged out, calling with the default empty string clears the message badge.
        if (isLogin()){
            mViewModel.getUnReadCount()
        }else{
            updateMineMsgCount()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            userInfoBean.observe(this@CaptainMineFragment) {
                binding.srf.finishRefresh(200)
                refreshUserView()
            }
            userInfoBeanErr.observe(this@CaptainMineFragment) {
                binding.srf.finishRefresh(200)
                toast(it)
            }

            bannerBeans.observe(this@CaptainMineFragment) {
                // The banner is hidden when the list is empty and shown again once a non-empty
                // list arrives.
                binding.banner.isVisible = it.isNotEmpty()
                binding.banner.create(it)
            }
            bannerBeansErr.observe(this@CaptainMineFragment, CaptainStringConsumer)
        }
    }

    /**
     * Event id used for the page's duration tracking.
     */
    override fun getDurationEventNo() = "P05_01"

    /**
     * In both states the avatar is loaded from SPHelper and the role buttons are set by
     * needSwitchUser. When logged out, a fixed label is shown and the real-name row is hidden.
     */
    private fun refreshUserView() {
        if (isLogin()) {
            binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(getRoleName(RoleOp.CAPTAIN.type, SPHelper.userRoleCodes, SPHelper.userRoleNames))
        } else {
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
        }
        // role1 and role2 get the same visibility here, and onOffsetChanged hides one of them once
        // the fade passes 0.1 or 0.9.
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
    }

    /**
     * The message count defaults to an empty string. Only the first MINE_MSG row is updated and
     * redrawn, and the return exits the whole function because forEachIndexed is inline, so later
     * rows are not checked.
     */
    private fun updateMineMsgCount(count: String = "") {
        serveAdapter.data.forEachIndexed { index, mineServeEntity ->
            if (mineServeEntity.serveOp == MineServeOp.MINE_MSG) {
                mineServeEntity.msgCount = count
                serveAdapter.notifyItemChanged(index)
                return
            }
        }
    }
}
