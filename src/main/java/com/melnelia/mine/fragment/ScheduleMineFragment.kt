/*
 * Builds the profile page for a scheduling role. The role comes from the "roleType" argument and
 * decides which order-status shortcuts and service rows fill two lists, and how many grid columns
 * the order list gets. The header (name, avatar, verification badge, role label and role-switch
 * buttons) is redrawn from SPHelper when login or user-info events arrive and when the view model
 * delivers user info. lazyLoad and pull-to-refresh ask the view model for user info and banners,
 * and the observers in startObserve end the refresh and redraw. Scrolling the app bar fades
 * between the expanded header and a collapsed toolbar layout.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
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
import com.melnelia.base.op.SalePlanOp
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
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ScheduleMineFragment : BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(),
    OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    override fun getDurationEventNo(): String = "P05_01"

    override fun getPageTitle(): String = "我的"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    /**
     * Empty until the first userInfoBean result arrives, then holds that user's department id.
     */
    internal var deptId = ""
    private val bannerAdapter by lazy { BannerImageAdapter() }
    internal val orderAdapter by lazy { MineOrderAdapter() }
    internal val serveAdapter by lazy { MineServeAdapter() }
    /**
     * Read lazily, so it is resolved on first use after arguments are set. A null bundle or a
     * missing key both fall back to RoleOp.DEFAULT.type before RoleOp.typeOf maps the string.
     */
    internal val role by lazy {
        RoleOp.typeOf(
            arguments?.getString("roleType", RoleOp.DEFAULT.type) ?: RoleOp.DEFAULT.type
        )
    }

    companion object {
        /**
         * The shown way to set roleType. An instance built with the plain constructor has no
         * arguments, so its role resolves to the default.
         */
        fun createInstance(roleType: String): ScheduleMineFragment {
            return ScheduleMineFragment().apply { arguments = bundleOf("roleType" to roleType) }
        }
    }

    /**
     * Stops at the first MINE_MSG row, updates its count and redraws only that index. The return
     * exits the whole function because forEachIndexed is inline. Calling it with no argument
     * clears the count, and it does nothing when the list has no message row.
     */
    fun updateMsgCount(count: String = "") {
        serveAdapter.data.forEachIndexed { index, item ->
            if (item.serveOp == MineServeOp.MINE_MSG) {
                item.msgCount = count
                serveAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    fun refreshUserInfo() {
        if (isLogin()) {
            // A nickname that is null or empty falls back to the account name.
            binding.userName.text =
                if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName

            binding.userRealNameLl.isVisible = isAuthenticationSuc()

            // The label combines this fragment's role type with the role codes and names stored in
            // SPHelper.
            binding.userRole.setRoleName(
                getRoleName(
                    role.type,
                    SPHelper.userRoleCodes,
                    SPHelper.userRoleNames
                )
            )
        } else {
            // When logged out the role label is left as it was and only the name and the
            // verification row change.
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
        }

        // Set whether or not the user is logged in, and both get the same value. onOffsetChanged
        // later hides one of the two depending on scroll position.
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()

        // Runs in both branches, so a logged-out user still gets whatever SPHelper.userAvatar
        // holds.
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
    }

    override fun bindLiveEvent() {
        // 监听登录
        receiveLctEventBus("loginStatus", this) { refreshUserInfo() }
        // 监听用户信息修改
        receiveLctEventBus("userInfoUpdate", this) {
            // Only the name and avatar are refreshed here. The role label and verification row
            // wait for refreshUserInfo.
            if (isLogin()) {
                //刷新头像、昵称
                binding.userName.text =
                    if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }
        // 监听未读消息数量
        receiveLctEventBus("changeUnRead", this) { updateMsgCount(it) }
    }

    /**
     * The lists are built once per call, and each list index later maps straight to the click
     * position in its adapter.
     */
    override fun initData() {
        refreshUserInfo()
        // 初始化订单数据
        val orderList = arrayListOf<MineOrderEntity>()
        val serveList = arrayListOf<MineServeEntity>()

        // 4 columns fit the four order entries of SCHEDULE_ALL; the three-entry roles set 3. Any
        // other role leaves both lists empty.
        var spanCount = 4
        when (role) {
            // Full set: confirm, product, in-production and transport orders, plus message,
            // capacity and shop services.
            RoleOp.SCHEDULE_ALL -> {
                orderList.apply {
                    add(MineOrderEntity(SalePlanOp.CONFIRM.res, SalePlanOp.CONFIRM.status))
                    // The product and in-production entries use local mipmap icons, while confirm
                    // and transport take their icon from SalePlanOp.res.
                    add(MineOrderEntity(R.mipmap.ic_mine_order_product, SalePlanOp.PRODUCT.status))
                    add(
                        MineOrderEntity(
                            R.mipmap.ic_mine_order_producting,
                            SalePlanOp.PRODUCTING.status
                        )
                    )
                    add(
                        MineOrderEntity(
                            SalePlanOp.TRANSPORT.res,
                            SalePlanOp.TRANSPORT.status
                        )
                    )
                }
                serveList.apply {
                    add(MineServeEntity(MineServeOp.MINE_MSG))
                    add(MineServeEntity(MineServeOp.MINE_SCHEDULE_CAPACITY))
                    add(MineServeEntity(MineServeOp.MINE_SHOP))
                }
            }

            // Same as SCHEDULE_ALL except there is no confirm entry.
            RoleOp.SCHEDULE_MIXTURE -> {
                orderList.apply {
                    add(MineOrderEntity(R.mipmap.ic_mine_order_product, SalePlanOp.PRODUCT.status))
                    add(
                        MineOrderEntity(
                            R.mipmap.ic_mine_order_producting,
                            SalePlanOp.PRODUCTING.status
                        )
                    )
                    add(
                        MineOrderEntity(
                            SalePlanOp.TRANSPORT.res,
                            SalePlanOp.TRANSPORT.status
                        )
                    )
                }
                serveList.apply {
                    add(MineServeEntity(MineServeOp.MINE_MSG))
                    add(MineServeEntity(MineServeOp.MINE_SCHEDULE_CAPACITY))
                    add(MineServeEntity(MineServeOp.MINE_SHOP))
                }
                spanCount = 3
            }

            // No product entry and no capacity service, so the service list has just message and
            // shop.
            RoleOp.SCHEDULE_ASPHALT -> {
                orderList.apply {
                    add(MineOrderEntity(SalePlanOp.CONFIRM.res, SalePlanOp.CONFIRM.status))
                    add(
                        MineOrderEntity(
                            R.mipmap.ic_mine_order_producting,
                            SalePlanOp.PRODUCTING.status
                        )
                    )
                    add(
                        MineOrderEntity(
                            SalePlanOp.TRANSPORT.res,
                            SalePlanOp.TRANSPORT.status
                        )
                    )
                }
                serveList.apply {
                    add(MineServeEntity(MineServeOp.MINE_MSG))
                    add(MineServeEntity(MineServeOp.MINE_SHOP))
                }
                spanCount = 3
            }

            else -> spanCount = 0
        }

        // A tap records P05_26 with the entry's name, then hands the fragment and the tapped
        // position to loginOperate through OrderListNavigator.
        binding.myOrderRv.gridLayoutManager(spanCount)
            .bindAdapter(orderAdapter)
            .addOnItemClickListener { _, _, pos ->
                "P05_26".clickEvent(
                    requireContext(),
                    TrackTabBean(tabName = orderAdapter.data[pos].name)
                )
                loginOperate(OrderListNavigator(this, pos))
            }
            .setList(orderList)

        // A tap records P05_13 with the row's serveOp tag, then passes the fragment and position
        // to loginOperate through RoleDispatchNavigator.
        binding.otherServiceRv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter)
            .addOnItemClickListener { _, _, pos ->
                "P05_13".clickEvent(
                    requireContext(),
                    TrackTabBean(tabName = serveAdapter.data[pos].serveOp.tag)
                )
                loginOperate(RoleDispatchNavigator(this, pos))
            }
            .setList(serveList)
    }

    /**
     * Banner taps route by the clicked item's bannerTarget and bannerName. The banner is bound to
     * this fragment's lifecycle before its adapter is set.
     */
    override fun initView() {
        binding.myOrderTitle.text = "调度管理"

        // 轮播图：点击跳转、绑定生命周期、设置适配器
        (binding.banner as BannerViewPager<BannerBean>)
            .setOnPageClickListener { _, position ->
                RouteMapperUtil.routeMapper((binding.banner.data[position] as BannerBean).bannerTarget, (binding.banner.data[position] as BannerBean).bannerName)
            }
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)

        // 下拉刷新
        binding.srf.setOnRefreshListener(this)
        // binding.bar becomes the activity's action bar and is also the titleBar that ImmersionBar
        // pads in onResume.
        rootActivity.setSupportActionBar(binding.bar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    /**
     * User info is requested only for a logged-in user, while banners are requested in every case.
     */
    override fun lazyLoad() {
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
        mViewModel.getBanner(BannerOp.MINE)
    }

    /**
     * When logged in, the spinner is closed by the userInfoBean or userInfoBeanErr observer, and
     * banners are not reloaded. When logged out, banners reload and the spinner is closed here
     * after 200 ms.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isLogin()) {
            mViewModel.getUserInfo()
        } else {
            mViewModel.getBanner(BannerOp.MINE)
            binding.srf.finishRefresh(200)
        }
    }

    /**
     * role1, setting1 and myOrderAll record their own event before acting, while role2, setting2
     * and userCsl get listener objects.
     */
    override fun onClick() {
        // 切换角色
        binding.role1.invoke {
            "P05_03".clickEvent(requireContext())
            ARouter.getInstance().build("/app/switchUserRole").navigation()
        }
        binding.role2.invoke(block = PerformClickOnGroupListener(binding))
        // 设置
        binding.setting1.invoke {
            "P05_04".clickEvent(requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }
        binding.setting2.invoke(block = PerformClickOnItemListener(binding))
        binding.userCsl.invoke(block = LoginRequiredClickListener)
        // 查看全部订单
        binding.myOrderAll.invoke {
            "P05_25".clickEvent(requireContext())
            // The qualified this refers to the fragment, because a bare this inside the lambda
            // would not.
            loginOperate(RoleOrderListNavigator(this@ScheduleMineFragment))
        }
    }

    /**
     * ratio goes from 1 when fully expanded to 0 when fully collapsed. With totalScrollRange 300
     * and verticalOffset -150, ratio is 1 - 150/300 = 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 计算偏移比例
        val ratio = 1 - abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange

        // 根据偏移比例，动态设置背景控件的透明度
        binding.myOrderCv.alpha = ratio
        binding.settingL1.alpha = ratio
        // Opposite of settingL1, so the two layouts cross-fade: at ratio 0.5 both are at half
        // opacity.
        binding.settingL2.alpha = 1 - ratio // 状态栏Toolbar看着的布局从0变成1

        // Switches to the collapsed layout near the top. With range 300 and offset -280, ratio is
        // about 0.067. myOrderCv is made invisible rather than gone, so it keeps its space.
        // Between 0.1 and 0.9 visibility stays as last set and only alpha changes.
        if (ratio < 0.1) {
            binding.settingL1.gone()
            binding.myOrderCv.invisible()
            binding.settingL2.visible()
            // The role buttons are swapped only when needSwitchUser() is true. Otherwise both stay
            // hidden as refreshUserInfo set them.
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }
        // Near full expansion, with ratio above 0.9, the expanded header layout is restored.
        if (ratio > 0.9) {
            binding.settingL1.visible()
            binding.myOrderCv.visible()
            binding.settingL2.gone()
            if (needSwitchUser()) {
                binding.role1.visible()
                binding.role2.gone()
            }
        }
    }

    /**
     * The status and navigation bar setup is reapplied on every resume. After that, a logged-in
     * user's unread count is requested, and a logged-out user's message badge is cleared.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            titleBar(binding.bar)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
            init()
        }

        if (isLogin()) {
            mViewModel.getUnReadCount()
        } else {
            updateMsgCount()
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            // Closes the refresh spinner after 200 ms, stores the department id, then redraws the
            // header from SPHelper.
            userInfoBean.observe(this@ScheduleMineFragment) {
                binding.srf.finishRefresh(200)
                // 记录部门id
                deptId = it.sysUser.deptId
                refreshUserInfo()
            }
            // A failed user-info request also closes the spinner and shows the error as a toast.
            userInfoBeanErr.observe(this@ScheduleMineFragment) {
                binding.srf.finishRefresh(200)
                it.toast()
            }
            bannerBeans.observe(this@ScheduleMineFragment) {
                // An empty banner list hides the banner, but it is still created with that list.
                binding.banner.isVisible = it.isNotEmpty()
                binding.banner.create(it)
            }
            // Banner errors are ignored, and the lambda's string result is unused.
            bannerBeansErr.observe(this@ScheduleMineFragment) { "" }
        }
    }
}
