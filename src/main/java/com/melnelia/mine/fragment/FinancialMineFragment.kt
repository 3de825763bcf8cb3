/*
 * Builds the financial role's "mine" page: a user header, a banner, a two-item order grid and a
 * service list, with every click sending a tracking event before it navigates. lazyLoad and
 * onRefresh ask CommonViewModel for data, and the LiveData observers in startObserve redraw the
 * header and banner and end the pull-to-refresh. Event-bus messages for login, profile edits and
 * unread counts update the same views. The header always reads name, avatar and role from
 * SPHelper, not from the observed payload. onResume fetches or clears the unread badge, and
 * onOffsetChanged swaps the expanded header controls for a compact bar as the app bar collapses.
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
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentFinancialMineBinding
import com.melnelia.mine.adapter.MineOrderAdapter
import com.melnelia.mine.adapter.MineServeAdapter
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

class FinancialMineFragment : BaseLazyFragment<FragmentFinancialMineBinding, CommonViewModel>(),
    OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    private val bannerAdapter by lazy { BannerImageAdapter() }
    /**
     * Internal rather than private, so code elsewhere in the module can reach these adapters and
     * their data.
     */
    internal val orderAdapter by lazy { MineOrderAdapter() }
    internal val serveAdapter by lazy { MineServeAdapter() }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    /**
     * Puts the count on the first service row whose op is MINE_MSG and redraws only that row. The
     * default empty string clears the badge, which onResume relies on when logged out. If no row
     * has that op, nothing changes.
     */
    internal fun updateMsgCount(count: String = "") {
        serveAdapter.data.forEachIndexed { index, mineServeEntity ->
            if (mineServeEntity.serveOp == MineServeOp.MINE_MSG) {
                mineServeEntity.msgCount = count
                serveAdapter.notifyItemChanged(index)
                // forEachIndexed is inline, so this return leaves updateMsgCount itself, and any
                // later MINE_MSG rows stay untouched.
                return
            }
        }
    }

    override fun initData() {
        // Fills the header from stored values at once, before lazyLoad or any network reply.
        refreshUserInfo()

        // The click position goes straight to FinancialOrderTypeNavigation, so it follows the list
        // order below: 0 is PAY, 1 is RECEIVE. Reordering the list changes which order type each
        // tile opens.
        binding.myOrderRv.gridLayoutManager(2).bindAdapter(orderAdapter)
            .addOnItemClickListener { _, _, position ->
                clickEvent(
                    "P05_24", requireContext(), TrackTabBean(
                        tabName = orderAdapter.data[position].name
                    )
                )
                loginOperate(FinancialOrderTypeNavigation(this@FinancialMineFragment, position))
            }.setList(
                arrayListOf(
                    MineOrderEntity(R.mipmap.ic_mine_order_pay, OrderOp.PAY.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_receipt, OrderOp.RECEIVE.status),
                )
            )

        // FinancialMenuNavigation also gets the raw position, so the order of these five entries
        // decides each row's target. MINE_MSG sits at index 0, and updateMsgCount finds it by its
        // op, not by its index.
        binding.otherServiceRv.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter)
            .addOnItemClickListener { _, _, position ->
                clickEvent(
                    "P05_13", requireContext(), TrackTabBean(
                        tabName = serveAdapter.data[position].serveOp.tag
                    )
                )
                loginOperate(FinancialMenuNavigation(position))
            }
            .setList(
                arrayListOf(
                    MineServeEntity(MineServeOp.MINE_MSG),
                    MineServeEntity(MineServeOp.FINANCIAL_RECONCILIATION),
                    MineServeEntity(MineServeOp.MINE_DATA_STATISTICS),
                    MineServeEntity(MineServeOp.MINE_SALES),
                    MineServeEntity(MineServeOp.MINE_CUSTOMER1),
                )
            )
    }

    override fun getDurationEventNo(): String = "P05_01"
    override fun getPageTitle(): String = "我的"

    internal fun refreshUserInfo() {
        binding.run {
            if (isLogin()) {
                // Uses the nickname unless it is null or empty, in which case it falls back to the
                // account name.
                userName.text =
                    if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                userRealNameLl.isVisible = isAuthenticationSuc()
                // The role label comes from the FINANCIAL role type matched against the stored
                // role codes and names.
                userRole.setRoleName(getRoleName(RoleOp.FINANCIAL.type, SPHelper.userRoleCodes, SPHelper.userRoleNames))
            } else {
                userName.text = "未登录"
                userRealNameLl.gone()
            }
            // Both role buttons get the same visibility here, and onOffsetChanged later hides one
            // of them by collapse state.
            mineRole1.isVisible = needSwitchUser()
            mineRole2.isVisible = needSwitchUser()
            GlideUtil.loadAvatar(userAvatar, SPHelper.userAvatar)
        }
    }

    /**
     * User info is fetched only when logged in, but the banner is requested in every case.
     */
    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    override fun initView() {
        binding.run {
            myOrderTitle.text = "订单管理"
            (mineBanner as BannerViewPager<BannerBean>).setOnPageClickListener({ _, pos ->
                RouteMapperUtil.routeMapper(mineBanner.data[pos].bannerTarget, mineBanner.data[pos].bannerName)
            }).setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)

            mineSrf.setOnRefreshListener(this@FinancialMineFragment)

            // The toolbar becomes the action bar, and the fragment listens to the app bar offset
            // so the header can cross-fade.
            rootActivity.setSupportActionBar(mineBar)
            mineAppBar.addOnOffsetChangedListener(this@FinancialMineFragment)
        }
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) {
            refreshUserInfo()
        }
        // Refreshes only the name and avatar. Role text and verification state wait for
        // refreshUserInfo.
        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                binding.run {
                    userName.text =
                        if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                    GlideUtil.loadAvatar(userAvatar, SPHelper.userAvatar)
                }
            }
        }
        receiveLctEventBus("changeUnRead", this) {
            updateMsgCount(it)
        }
    }

    override fun onClick() {
        binding.run {
            mineRole1.invoke {
                clickEvent("P05_03", requireContext())
                ARouter.getInstance().build("/app/switchUserRole").navigation()
            }
            // The compact-bar buttons hand the binding to separate handler classes, while their
            // expanded twins above track and route inline.
            mineRole2.invoke { FinancialFirstButtonClickHandler(this@run).invoke(this) }
            mineSetting1.invoke {
                clickEvent("P05_04", requireContext())
                ARouter.getInstance().build("/app/setting").navigation()
            }
            mineSetting2.invoke { FinancialThirdButtonClickHandler(this@run).invoke(this) }
            userCsl.invoke(block = FinancialPersonClickHandler)

            financialApproval.invoke {
                clickEvent("P05_21", requireContext())
                loginOperate(FinancialCommonTabDefaultNavigation)
            }
            financialBillRecord.invoke {
                clickEvent("P05_22", requireContext())
                loginOperate(FinancialCommonTabAltNavigation)
            }
            myOrderAll.invoke {
                clickEvent("P05_23", requireContext())
                loginOperate(FinancialOrderListNavigation)
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            userInfoBean.observe(this@FinancialMineFragment) {
                // Both the success and error paths end the refresh after 200 ms, so the spinner
                // stops whatever the result.
                binding.mineSrf.finishRefresh(200)
                refreshUserInfo()
            }
            userInfoBeanErr.observe(this@FinancialMineFragment) {
                binding.mineSrf.finishRefresh(200)
                toast(it)
            }
            bannerBeans.observe(this@FinancialMineFragment) {
                // An empty banner list hides the view instead of showing an empty pager.
                binding.mineBanner.isVisible = it.isNotEmpty()
                binding.mineBanner.create(it)
            }
            // Banner errors are consumed with no message, leaving the previous banner state.
            bannerBeansErr.observe(this@FinancialMineFragment) {}
        }
    }

    /**
     * When logged in, only user info is refetched, and the observer ends the refresh. When logged
     * out, the banner reloads and the refresh ends here without waiting for the banner reply.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isLogin()) {
            mViewModel.getUserInfo()
        } else {
            mViewModel.getBanner(BannerOp.MINE)
            binding.mineSrf.finishRefresh(200)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Header cards fade out as the app bar collapses; the compact bar fades in
        val per = 1f - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange
        binding.myOrderCv.alpha = per
        binding.myFinancialOrderCv.alpha = per
        binding.mineSettingL1.alpha = per
        binding.mineSettingL2.alpha = 1 - per
        // Visibility flips only below 0.1 or above 0.9. Between those values only alpha changes,
        // so views are not toggled on every small scroll.
        if (per < 0.1) {
            binding.mineSettingL1.gone()
            binding.myOrderCv.invisible()
            binding.myFinancialOrderCv.invisible()
            binding.mineSettingL2.visible()
            // The role buttons are swapped only for users who can switch roles. Otherwise both
            // stay hidden as refreshUserInfo set them.
            if (needSwitchUser()) {
                binding.mineRole1.gone()
                binding.mineRole2.visible()
            }
        }
        if (per > 0.9) {
            binding.mineSettingL1.visible()
            binding.myOrderCv.visible()
            binding.myFinancialOrderCv.visible()
            binding.mineSettingL2.gone()
            if (needSwitchUser()) {
                binding.mineRole1.visible()
                binding.mineRole2.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The immersive status bar is set up again on each resume, with titleBar padding mineBar
        // under the transparent status bar.
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(false)
            titleBar(binding.mineBar)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
            init()
        }

        // When logged out, calling updateMsgCount with no argument clears any badge left from an
        // earlier session.
        if (isLogin()) {
            mViewModel.getUnReadCount()
        } else {
            updateMsgCount()
        }

    }
}
