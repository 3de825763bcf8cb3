/*
 * Shows a driver's profile page: name, avatar, role and verification badge, a service menu with an
 * unread-message entry, a banner and a list of driver plans. Lazy loading and pull-to-refresh ask
 * CommonViewModel for user info, plans and banners, and the observers set up in startObserve write
 * each result into the binding. String-keyed bus events re-run the same UI updates. When the first
 * plan is in transport and CarService is not running, the fragment clicks that row's track button
 * itself; a route result is stamped with selectedPlan's ids, sent to a restarted CarService and
 * opened on the route screen.
 */
package com.melnelia.mine.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.entity.MineServeEntity
import com.melnelia.base.op.BannerOp
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.MineServeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ServiceUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.getRoleName
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.CarService
import com.melnelia.databinding.FragmentDriverMineBinding
import com.melnelia.mine.adapter.DriverOperateAdapter
import com.melnelia.mine.adapter.MineServeAdapter
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

class DriverMineFragment : BaseLazyFragment<FragmentDriverMineBinding, CommonViewModel>(), OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {

    private val bannerAdapter: BannerImageAdapter by lazy(DriverBannerFactory)
    private val serveAdapter: MineServeAdapter by lazy(DriverServeAdapterFactory)
    /**
     * Created on first access with two helpers that are given this fragment; the plan list click
     * and the in-transit auto-click both read their rows from it.
     */
    internal val operateAdapter: DriverOperateAdapter by lazy {
        DriverOperateAdapter(DriverPlanConfirmListener(this), DriverPlanSelectedHandler(this))
    }

    /**
     * Its ids are copied into the route result in the mapRouteBeanSuc observer; if it is null at
     * that moment, those ids become empty strings.
     */
    internal var selectedPlan: DriverPlanBean? = null

    override fun bindLiveEvent() {
        // Any login-state event rebuilds the whole header through refreshUserUi, whatever its
        // payload.
        receiveLctEventBus("loginStatus", this) {
            refreshUserUi()
        }

        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                // The code falls back to the account name only when the nickname is an empty
                // string; a null nickname is assigned as-is, because null?.isEmpty() == true is
                // false.
                binding.userName.text = if (SPHelper.userNickName?.isEmpty() == true) SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }

        // The event payload is the unread count, passed straight through to updateMsgCount.
        receiveLctEventBus("changeUnRead", this) { updateMsgCount(it) }


        // The new plans arrive through driverPlanBeansSuc, so this can also trigger the track
        // auto-click.
        receiveLctEventBus("refreshDriverStatus", this) {
            // 刷新状态
            mViewModel.getDriverPlanList(true)
        }
    }

    /**
     * Finds the first MINE_MSG entry, stores the count, redraws only that row, and the inline
     * return leaves the whole function. The empty default clears the badge when logged out. Every
     * item is cast to MineServeEntity, so any other item type would throw.
     */
    internal fun updateMsgCount(count: String = ""){
        serveAdapter.apply {
            data.forEachIndexed { index, mineServeBean ->
                (mineServeBean as MineServeEntity).apply {
                    if (mineServeBean.serveOp == MineServeOp.MINE_MSG) {
                        mineServeBean.msgCount = count
                        serveAdapter.notifyItemChanged(index)
                        return
                    }
                }
            }
        }
    }

    override fun getDurationEventNo() = "P05_01"

    override fun getPageTitle() = "我的"

    internal fun refreshUserUi() {
        val binding = binding
        if (isLogin()) {
            binding.userName.text = if (SPHelper.userNickName?.isEmpty() == true) SPHelper.userName else SPHelper.userNickName
            // The real-name row is shown only when authentication has succeeded.
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(getRoleName(RoleOp.DRIVER.type, SPHelper.userRoleCodes, SPHelper.userRoleNames))
        } else {
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
            // Only the logged-out path hides the plan list; after logging in it reappears only
            // when driverPlanBeansSuc delivers a non-empty list.
            binding.operateRv.gone()
        }
        //是否切换角色
        binding.mineRole1.isVisible = needSwitchUser()
        binding.mineRole2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
    }

    override fun initData() {
        refreshUserUi()


        // The menu is fixed to two entries with the message entry first, so updateMsgCount finds
        // MINE_MSG at index 0.
        binding.otherServiceRv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter)
            .addOnItemClickListener(DriverMenuItemClickHandler)
            .setList(arrayListOf<MineServeEntity>( MineServeEntity(MineServeOp.MINE_MSG), MineServeEntity(MineServeOp.MINE_DRIVER)))

        // Tapping a plan row opens the driver order screen with that row's planDriverId; the cast
        // assumes every row is a DriverPlanBean.
        binding.operateRv.linearLayoutVertical().bindAdapter(operateAdapter).addOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/app/driverOrder")
                .withString("id", (operateAdapter.data[position] as DriverPlanBean).planDriverId)
                .navigation()
        }

    }

    /**
     * A banner click hands the clicked BannerBean's target and name to RouteMapperUtil, and the
     * pager is given this fragment's lifecycle.
     */
    override fun initView() = binding.run {
        (mineBanner as BannerViewPager<BannerBean>).setOnPageClickListener { view: View, i: Int ->
            RouteMapperUtil.routeMapper(
                (mineBanner.data[i] as BannerBean).bannerTarget, (mineBanner.data[i] as BannerBean).bannerName)
        }.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)

        mineSrf.setOnRefreshListener(this@DriverMineFragment)
        rootActivity.setSupportActionBar(mineBar)
        mineAppBar.addOnOffsetChangedListener(this@DriverMineFragment)
    }


    /**
     * Banners load whether or not the user is logged in; user info and plans load only when logged
     * in.
     */
    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
            mViewModel.getDriverPlanList()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    override fun startObserve() {
        mViewModel.apply {

            userInfoBean.observe(this@DriverMineFragment) {
                // The error observer also calls finishRefresh(200), so the spinner stops 200 ms
                // after the user info request ends either way.
                binding.mineSrf.finishRefresh(200)
                refreshUserUi()
            }

            userInfoBeanErr.observe(this@DriverMineFragment) {
                binding.mineSrf.finishRefresh(200)
                toast(it)
            }

            //获取banner
            bannerBeans.observe(this@DriverMineFragment) {
                // An empty banner list hides the pager instead of showing a blank area.
                binding.mineBanner.isVisible = it.isNotEmpty()
                binding.mineBanner.create(it)
            }

            bannerBeansErr.observe(this@DriverMineFragment) {

            }

            driverPlanBeansSuc.observe(this@DriverMineFragment) {
                binding.operateRv.isVisible = it.isNotEmpty()
                operateAdapter.setList(it)
                if(it.isNotEmpty()) {
                    // Only the first plan's status is checked, so a later plan in transport does
                    // not trigger the auto-click.
                    val statusOp = DriverStatusOp.typeOf(it[0].driverStatus)
                    if(statusOp == DriverStatusOp.TRANSPORT) {
                        if (!ServiceUtil.isServiceRunning(requireContext(), CarService::class.java.name)) {
                            // 运输中，判断服务是否启动；没有启动默认模拟点击在途跟踪
                            binding.operateRv.postDelayed({
                                // The 500 ms delay gives the list time to lay out row 0; if no
                                // track view is found yet, the safe call skips the click.
                                operateAdapter.getViewByPosition(0, R.id.track)?.performClick()
                            },500)
                        }
                    }
                }
            }

            driverPlanBeansErr.observe(this@DriverMineFragment) {

            }

            // 承运计划确认
            confirmDriverPlanSuc.observe(this@DriverMineFragment) {
                // A confirmed plan changes status, so the list is fetched again to show it.
                mViewModel.getDriverPlanList(true)
                dismissLoadingDialog()
            }

            confirmDriverPlanErr.observe(this@DriverMineFragment) {
                dismissLoadingDialog()
                toast(it)
            }

            // 开始行车
            mapRouteBeanSuc.observe(this@DriverMineFragment) {
                dismissLoadingDialog()
                // The route object is filled in before it is serialized, so the service and the
                // route screen receive the same JSON with plan ids and driving flags.
                it.apply {
                    openNotification = true
                    planDriverId = selectedPlan?.planDriverId ?: ""
                    driverId = selectedPlan?.driverId ?: ""
                    planId = selectedPlan?.planNo ?: ""
                    isDriving = true
                    isDriver = true
                    val json = GsonUtil.GsonString(this)
                    if (openNotification) {
                        // 开启通知栏，需要在线跟踪，传入车机信息  , 运单信息（停靠点）
                        requireActivity().stopService(Intent(requireActivity(), CarService::class.java))
                        val intent = Intent(requireActivity(), CarService::class.java)
                        intent.putExtra("mapRouteBean", json)
                        ContextCompat.startForegroundService(requireActivity(), intent)
                    }
                    ARouter.getInstance().build("/app/mapRoutePlan").withString("mapRouteBean", json).navigation()
                }
            }

            mapRouteBeanErr.observe(this@DriverMineFragment) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }


    /**
     * When logged in, the user info observers end the spinner and banners are not reloaded. When
     * logged out, only banners are fetched and the spinner is closed right away.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isLogin()) {
            mViewModel.getUserInfo()
            mViewModel.getDriverPlanList()
        } else {
            mViewModel.getBanner(BannerOp.MINE)
            binding.mineSrf.finishRefresh(200)
        }
    }

    override fun onClick(): Unit = binding.run {
        //切换身份
        mineRole1.invoke {
            "P05_03".clickEvent(requireContext())
            ARouter.getInstance().build("/app/switchUserRole").navigation()
        }
        // mineRole2 and mineSetting2 are the collapsed-header copies of the role and settings
        // buttons that onOffsetChanged swaps in.
        mineRole2.invoke(block = DriverFirstButtonClickHandler(binding))
        mineSetting1.invoke {
            "P05_04".clickEvent(requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }
        mineSetting2.invoke(block = DriverSecondButtonClickHandler(binding))
        userCsl.invoke(block = DriverPersonClickHandler)
        myOrderAll.invoke {
            "P05_29".clickEvent(requireContext())
            loginOperate(DriverOrderPlanListNavigation)
        }

        myOrderReceive.invoke {
            "P05_30".clickEvent(requireContext())
            loginOperate(DriverAllocatedOrderNavigation)
        }

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This is the fraction of the header still expanded: 1 at offset 0 and 0 when fully
        // collapsed. With a totalScrollRange of 400 and an offset of -300 it is 1 - 300/400 =
        // 0.25, so the order card and first settings row are at 25% opacity and the second
        // settings row at 75%.
        val verritf = 1 - abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
        binding.myOrderCv.alpha = verritf
        binding.mineSettingL1.alpha = verritf
        binding.mineSettingL2.alpha = 1 - verritf
        // Below 0.1 the collapsed controls are switched in, and above 0.9 the expanded ones. In
        // between only the alpha changes, so visibility stays as last set.
        if (verritf < 0.1) {
            binding.mineSettingL1.gone()
            binding.myOrderCv.invisible()
            binding.mineSettingL2.visible()
            // Role buttons are swapped only when switching is possible; otherwise refreshUserUi
            // keeps both hidden.
            if (needSwitchUser()) {
                binding.mineRole1.gone()
                binding.mineRole2.visible()
            }
        }
        if (verritf > 0.9) {
            binding.mineSettingL1.visible()
            binding.myOrderCv.visible()
            binding.mineSettingL2.gone()
            if (needSwitchUser()) {
                binding.mineRole1.visible()
                binding.mineRole2.gone()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The status bar setup is applied again on every resume, so it takes effect each time the
        // page returns to the foreground.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            titleBar(binding.mineBar)
            statusBarColor(com.melnelia.R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(com.melnelia.R.color.white)
            keyboardEnable(true)
        }.init()
        // A logged-out resume clears the badge with the empty default count and hides the plan
        // list.
        if (isLogin()) {
            mViewModel.getUnReadCount()
        } else {
            updateMsgCount()
            binding.operateRv.gone()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
