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
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.needSwitchUser
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentOtherMineBinding
import com.melnelia.mine.adapter.MineServeAdapter
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 我的页面
 */
class PoundsMineFragment : BaseLazyFragment<FragmentOtherMineBinding, CommonViewModel>(),
    OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    private var deptId = ""

    private val bannerAdapter by lazy { BannerImageAdapter() }
    private val serveAdapter by lazy { MineServeAdapter() }

    override fun getPageTitle() = "我的"
    override fun getDurationEventNo() = "P05_01"

    override fun providerVMClass() = CommonViewModel::class.java

    fun getUnReadCount(msgCount: String = "") {
        serveAdapter.data.forEachIndexed { index, it ->
            if (it.serveOp == MineServeOp.MINE_MSG) {
                it.msgCount = msgCount
                serveAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * 刷新用户资料界面
     */
    private fun refreshUserView() {
        if (isLogin()) {
            binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty()) {
                SPHelper.userName
            } else {
                SPHelper.userNickName
            }
            binding.userRealNameLl.isVisible = isAuthenticationSuc()
            binding.userRole.setRoleName(
                getRoleName(
                    RoleOp.POUNDS.type,
                    SPHelper.userRoleCodes,
                    SPHelper.userRoleNames
                )
            )
        } else {
            binding.userName.text = "未登录"
            binding.userRealNameLl.gone()
        }
        binding.role1.isVisible = needSwitchUser()
        binding.role2.isVisible = needSwitchUser()
        GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
    }


    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) {
            refreshUserView()
        }
        receiveLctEventBus("userInfoUpdate", this) {
            if (isLogin()) {
                binding.userName.text = if (SPHelper.userNickName.isNullOrEmpty()) {
                    SPHelper.userName
                } else {
                    SPHelper.userNickName
                }
                GlideUtil.loadAvatar(binding.userAvatar, SPHelper.userAvatar)
            }
        }

        receiveLctEventBus("changeUnRead", this) {
            getUnReadCount(it)
        }
    }

    override fun initData() {
        refreshUserView()
        binding.otherServiceRv.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(serveAdapter).addOnItemClickListener { _, _, position ->
                clickEvent("P05_13", requireContext(), TrackTabBean("", serveAdapter.data[position].serveOp.tag, ""))
                loginOperate {
                    when(position) {
                        0 -> { //我的消息
                            ARouter.getInstance().build("/app/msgActivity").navigation()
                        }
                        1 -> { // 商城
                            ARouter.getInstance().build("/app/businessPage").withString("deptId", deptId).navigation()
                        }
                    }
                }
            }.setList(
                arrayListOf(
                    MineServeEntity(MineServeOp.MINE_MSG),
                    MineServeEntity(MineServeOp.MINE_SHOP)
                )
            )
    }

    override fun initView() {
        binding.myOrderRv.gone()
        binding.line.root.gone()
        binding.myOrderTitle.text = "磅单管理"
        (binding.banner as BannerViewPager<BannerBean>).setOnPageClickListener { _, position ->
            RouteMapperUtil.routeMapper(
                (binding.banner.data[position] as BannerBean).bannerTarget,
                (binding.banner.data[position] as BannerBean).bannerName
            )
        }
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
        binding.srf.setOnRefreshListener(this)
        rootActivity.setSupportActionBar(binding.bar)
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun lazyLoad() {
        if(isLogin()){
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
            clickEvent("P05_03", requireContext())
            ARouter.getInstance().build("/app/switchUserRole").navigation()
        }
        binding.role2.invoke {
            binding.role1.performClick()
        }
        binding.setting1.invoke {
            clickEvent("P05_04", requireContext())
            ARouter.getInstance().build("/app/setting").navigation()
        }
        binding.setting2.invoke {
            binding.setting1.performClick()
        }
        binding.userCsl.invoke {
            loginOperate {
            }
        }
        binding.myOrderAll.invoke {
            clickEvent("P05_33", requireContext())
            loginOperate {
                ARouter.getInstance().build(RouteMapperUtil.u_pounds_list).navigation()
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = 1.0f - abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        binding.myOrderCv.alpha = offset
        binding.settingL1.alpha = offset
        binding.settingL2.alpha = 1.0f - offset
        if (offset < 0.1) { //透明
            binding.settingL1.gone()
            binding.myOrderCv.invisible()
            binding.settingL2.visible()
            if (needSwitchUser()) {
                binding.role1.gone()
                binding.role2.visible()
            }
        }
        if (offset > 0.9) { //非透明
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
            getUnReadCount()
        }
    }

    override fun startObserve() {
        mViewModel.userInfoBean.observe(this) {
            binding.srf.finishRefresh(200)
            this.deptId = it.sysUser.deptId
            refreshUserView()
        }
        mViewModel.userInfoBeanErr.observe(this) {
            binding.srf.finishRefresh(200)
            toast(it)
        }
        mViewModel.bannerBeans.observe(this) {
            binding.banner.isVisible = it.isNotEmpty()
            binding.banner.create(it)
        }
        mViewModel.bannerBeansErr.observe(this@PoundsMineFragment) {
            toast(it)
        }
    }
}
