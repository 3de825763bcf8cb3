package com.melnelia.mine.fragment

import android.view.View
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
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.getRoleName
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

class SaleLeadMineFragment : BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(), OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * 更新消息入口的未读数
     */
    fun updateMsgCount(count: String = "") {
        for ((index, mineServeEntity) in serveAdapter.data.withIndex()) {
            if (mineServeEntity.serveOp == MineServeOp.MINE_MSG) {
                mineServeEntity.msgCount = count
                serveAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    private val bannerAdapter by lazy { BannerImageAdapter() }

    internal val orderAdapter by lazy { MineOrderAdapter() }

    private val serveAdapter by lazy { MineServeAdapter() }

    internal var deptId: String = ""

    private fun onBannerClick(binding: FragmentOtherMineBinding, view: View, i: Int) {
        RouteMapperUtil.routeMapper(
            (binding.banner.data.get(i) as BannerBean).bannerTarget,
            (binding.banner.data.get(i) as BannerBean).bannerName
        )
    }

    /**
     * 刷新用户数据
     */
    private fun refreshUserInfo() {
        val binding = binding
        if (isLogin()) {
            binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(getRoleName(RoleOp.SALE_LEAD.type, SPHelper.userRoleCodes,
                SPHelper.userRoleNames))
        } else {
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
        }
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)

        binding.projectManageCrd.visible()
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) {
            refreshUserInfo()
        }
        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                val binding = binding
                binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty()) SPHelper.userName else SPHelper.userNickName
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }
        //刷新未读数
        receiveLctEventBus("changeUnRead", this) {
            updateMsgCount(it)
        }
    }

    override fun initData() {
        refreshUserInfo()
        binding.apply {
            myOrderRv.gridLayoutManager(3).bindAdapter(orderAdapter).addOnItemClickListener { _, _, i ->
                "P05_15".clickEvent(
                    requireContext(),
                    TrackTabBean(tabName = orderAdapter.data[i].name)
                )
                loginOperate(SaleLeadOrderNavigation(this@SaleLeadMineFragment, i))
            }.setList(
                arrayListOf(
                    MineOrderEntity(R.mipmap.ic_mine_order_audit, OrderOp.AUDIT_1.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_pay, OrderOp.PAY.status),
                    MineOrderEntity(R.mipmap.ic_mine_order_receipt, OrderOp.RECEIVE.status)
                )
            )

            otherServiceRv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(serveAdapter)
                .addOnItemClickListener { _, _, i ->
                    "P05_13".clickEvent(requireContext(),
                        TrackTabBean(tabName = serveAdapter.data[i].serveOp.tag))
                    loginOperate(SaleLeadMenuNavigation(i, this@SaleLeadMineFragment))
                }.setList(
                    arrayListOf(
                        MineServeEntity(MineServeOp.MINE_MSG),
                        MineServeEntity(MineServeOp.MINE_DATA_STATISTICS),
                        MineServeEntity(MineServeOp.MINE_SALES),
                        MineServeEntity(MineServeOp.MINE_CUSTOMER1),
                        MineServeEntity(MineServeOp.MINE_SHOP),
                    )
                )
        }
    }

    override fun initView() {
        binding.apply {
            myOrderTitle.text = "订单管理"
            (banner as BannerViewPager<BannerBean>).setOnPageClickListener { view: View, i: Int ->
                onBannerClick(this, view, i)
            }.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter)

            srf.setOnRefreshListener(this@SaleLeadMineFragment)
        }
        rootActivity.setSupportActionBar(binding.bar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun getDurationEventNo() = "P05_01"

    override fun getPageTitle() = "我的"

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
        binding.apply {
            role1.invoke {
                "P05_03".clickEvent(requireContext())
                ARouter.getInstance().build("/app/switchUserRole").navigation()
            }
            role2.invoke {
                SaleLeadClickG(this@apply).invoke(this)
            }
            setting1.invoke {
                "P05_04".clickEvent(requireContext())
                ARouter.getInstance().build("/app/setting").navigation()
            }
            setting2.invoke {
                SaleLeadClickI(this@apply).invoke(this)
            }
            userCsl.invoke {
                SaleLeadLoginClick.invoke(this)
            }
            myOrderAll.invoke {
                "P05_14".clickEvent(requireContext())
                loginOperate(SaleLeadOpenOrderList)
            }
            projectManageCrd.invoke {
                "P05_09".clickEvent(requireContext())
                loginOperate(SaleLeadOpenProjectManage)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    // 按折叠进度切换订单卡片与顶部设置栏的显示
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val alpha = 1 - kotlin.math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
        binding.myOrderCv.alpha = alpha
        binding.settingL1.alpha = alpha
        binding.settingL2.alpha = 1 - alpha
        when {
            alpha < 0.1 -> {
                binding.settingL1.gone()
                binding.myOrderCv.invisible()
                binding.settingL2.visible()
                if (needSwitchUser()) {
                    binding.role1.gone()
                    binding.role2.visible()
                }
            }
            alpha > 0.9 -> {
                binding.settingL1.visible()
                binding.myOrderCv.visible()
                binding.settingL2.gone()
                if (needSwitchUser()) {
                    binding.role1.visible()
                    binding.role2.gone()
                }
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
            if (isLogin()) {
                mViewModel.getUnReadCount()
            } else updateMsgCount()
        }.init()


    }

    override fun startObserve() {
        mViewModel.run {
            userInfoBean.observe(this@SaleLeadMineFragment) {
                binding.srf.finishRefresh(200)
                deptId = it.sysUser.deptId
                refreshUserInfo()
            }
            userInfoBeanErr.observe(this@SaleLeadMineFragment) {
                binding.srf.finishRefresh(200)
                it.toast()
            }
            bannerBeans.observe(this@SaleLeadMineFragment) {
                binding.banner.isVisible = it.isNotEmpty()
                binding.banner.create(it)
            }
            bannerBeansErr.observe(this@SaleLeadMineFragment, SaleLeadStringIgnore)
        }
    }
}
