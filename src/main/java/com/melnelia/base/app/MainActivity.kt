package com.melnelia.base.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.entity.VersionResponse
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.BadgeUtil
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.tabItem.SpecialTab
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityMainBinding
import com.melnelia.home.fragment.HomeFragment
import com.melnelia.mine.fragment.BossMineFragment
import com.melnelia.mine.fragment.CaptainMineFragment
import com.melnelia.mine.fragment.CeoMineFragment
import com.melnelia.mine.fragment.DriverMineFragment
import com.melnelia.mine.fragment.FinancialMineFragment
import com.melnelia.mine.fragment.LogisticsMineFragment
import com.melnelia.mine.fragment.MineFragment
import com.melnelia.mine.fragment.PoundsMineFragment
import com.melnelia.mine.fragment.SaleLeadMineFragment
import com.melnelia.mine.fragment.SaleMineFragment
import com.melnelia.mine.fragment.ScheduleMineFragment
import com.melnelia.msg.fragment.MsgFragment
import com.melnelia.shop.fragment.ShopFragment
import com.melnelia.workstation.fragment.WorkStationFragment
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import com.azhon.appupdate.manager.DownloadManager
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import com.taobao.sophix.SophixManager

@Route(path = "/app/main")
class MainActivity : BaseActivity<ActivityMainBinding, CommonViewModel>() {

    companion object {
        private const val backTime = 2000//计时时间
        /**
         * Order is fixed: indices 0 to 4 are home, cart, workstation, messages and mine, and the
         * tab builders pick titles by these indices.
         */
        private val botTitles = arrayListOf("首页", "购物车", "工作台", "消息", "我的")
    }

    //计时起点
    private var exitTime: Long = 0
    private var navigationController: NavigationController? = null

    //切换角色后改变视图
    private fun changeRoleView() {
        initNavigation()
        initVp()
    }

    private fun initNavigation() {
        val role = RoleOp.typeOf(SPHelper.userCurrentRole)
        navigationController = when (role) {
            RoleOp.SALE,
            RoleOp.SALE_LEAD,
            RoleOp.CEO,
            RoleOp.BOSS,
            RoleOp.FINANCIAL,
            RoleOp.SCHEDULE_MIXTURE,
            RoleOp.SCHEDULE_ASPHALT,
            RoleOp.SCHEDULE_ALL,
            RoleOp.CAPTAIN,
            RoleOp.LOGISTICS -> {
                binding.mainTab.visible()
                binding.mainTab.custom()
                    .addItem(normalItem(R.mipmap.ic_main_work_station, R.mipmap.ic_main_work_station_sel, botTitles[2]))
                    .addItem(normalItem(R.mipmap.ic_main_mine, R.mipmap.ic_main_mine_sel, botTitles[4]))
                    .build()
            }
            // The bar is hidden because these roles have a single page, but it is still built so
            // navigationController is never null for them.
            RoleOp.DRIVER, RoleOp.POUNDS -> {
                binding.mainTab.gone()
                binding.mainTab.custom()
                    .addItem(normalItem(R.mipmap.ic_main_mine, R.mipmap.ic_main_mine_sel, botTitles[4]))
                    .build()
            }
            else -> {
                binding.mainTab.visible()
                binding.mainTab.custom()
                    .addItem(normalItem(R.mipmap.ic_main_home, R.mipmap.ic_main_home_sel, botTitles[0]))
                    .addItem(normalItem(R.mipmap.ic_main_shop, R.mipmap.ic_main_shop_sel, botTitles[1]))
                    .addItem(normalItem(R.mipmap.ic_main_work_station, R.mipmap.ic_main_work_station_sel, botTitles[2]))
                    .addItem(normalItem(R.mipmap.ic_main_msg, R.mipmap.ic_main_msg_sel, botTitles[3]))
                    .addItem(normalItem(R.mipmap.ic_main_mine, R.mipmap.ic_main_mine_sel, botTitles[4]))
                    .build()
            }
        }
        // Tab index is used directly as the page index below, so the tab order built above must
        // match the fragment order built in initVp for every role.
        navigationController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // Analytics codes depend on the layout: with 5 tabs, index 0 (home) sends no
                // event; with 2 tabs, index 0 is the workstation and 1 is "mine". The single-tab
                // layout sends nothing.
                when (navigationController?.itemCount) {
                    5 -> {
                        //埋点
                        when (index) {
                            1 -> {
                                //购物车
                                "P02_03".clickEvent(this@MainActivity)
                            }
                            2 -> {
                                //工作台
                                "P03_04".clickEvent(this@MainActivity)

                            }
                            3 -> {
                                //消息
                                "P04_04".clickEvent(this@MainActivity)

                            }
                            4 -> {
                                //我的
                                "P05_02".clickEvent(this@MainActivity)

                            }
                        }
                    }
                    2 -> {
                        when (index) {
                            0 -> {
                                //工作台
                                "P03_04".clickEvent(this@MainActivity)

                            }
                            1 -> {
                                //我的
                                "P05_02".clickEvent(this@MainActivity)
                            }
                        }
                    }
                }
                binding.mainVp.setCurrentItem(index, false)
            }

            override fun onRepeat(index: Int) {

            }
        })
    }

    /**
     * Roles are mapped here the same way as in initNavigation; a role added to one `when` but not
     * the other leaves tabs and pages out of step.
     */
    private fun initVp() {
        val fragments = mutableListOf<Fragment>()
        var idx = 0
        when (RoleOp.typeOf(SPHelper.userCurrentRole)) {
            //销售
            RoleOp.SALE -> {
                fragments.add(WorkStationFragment())
                fragments.add(SaleMineFragment())
                idx = 1
            }
            //销售主管
            RoleOp.SALE_LEAD -> {
                fragments.add(WorkStationFragment())
                fragments.add(SaleLeadMineFragment())
                idx = 1
            }
            //ceo
            RoleOp.CEO -> {
                fragments.add(WorkStationFragment())
                fragments.add(CeoMineFragment())
                idx = 1

            }
            //老板
            RoleOp.BOSS -> {
                fragments.add(WorkStationFragment())
                fragments.add(BossMineFragment())
                idx = 1

            }
            // 财务
            RoleOp.FINANCIAL -> {
                fragments.add(WorkStationFragment())
                fragments.add(FinancialMineFragment())
                idx = 1

            }
            //调度
            RoleOp.SCHEDULE_MIXTURE, RoleOp.SCHEDULE_ASPHALT, RoleOp.SCHEDULE_ALL -> {
                fragments.add(WorkStationFragment())
                // The three schedule roles share one fragment, which gets the raw role value.
                fragments.add(ScheduleMineFragment.createInstance(SPHelper.userCurrentRole))
                idx = 1

            }
            //船长
            RoleOp.CAPTAIN -> {
                fragments.add(WorkStationFragment())
                fragments.add(CaptainMineFragment())
                idx = 1

            }
            //物流
            RoleOp.LOGISTICS -> {
                fragments.add(WorkStationFragment())
                fragments.add(LogisticsMineFragment())
                idx = 1

            }
            //司机
            RoleOp.DRIVER -> {
                fragments.add(DriverMineFragment())
                idx = 0
            }
            //磅房
            RoleOp.POUNDS -> {
                fragments.add(PoundsMineFragment())
                idx = 0
            }
            else -> {
                fragments.add(HomeFragment())
                fragments.add(ShopFragment.newInstance(false))
                fragments.add(WorkStationFragment())
                fragments.add(MsgFragment.newInstance(false))
                fragments.add(MineFragment())
                idx = 0
            }
        }
        val adapter = FragmentLazyStateAdapter(this, fragments)
        // Pages change only through the tab bar, which keeps the selected tab and page in step.
        binding.mainVp.isUserInputEnabled = false //禁止滑动
        // Keeping every page alive means switching tabs never recreates a fragment.
        binding.mainVp.offscreenPageLimit = fragments.size
        binding.mainVp.currentItem = idx
        binding.mainVp.adapter = adapter
    }

    private fun normalItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val tab = SpecialTab(this)
        tab.initialize(drawable, checkedDrawable, text)
        tab.setTextDefaultColor(getCol(R.color.title_text))
        tab.setTextCheckedColor(getCol(R.color.colorPrimary))
        return tab
    }

    private fun showVersionDialog(entity: VersionResponse.VersionEntity) {
        //显示弹窗
        if (entity.buildHaveNewVersion && SPHelper.checkVersion(entity.buildVersion) == 0) {
            // Both buttons store the offered version under "newVersion"; declining also stores "1"
            // under "ignoreVersion".
            DialogUtil.showUpdateDialog(this, entity.buildUpdateDescription, posBlock = {
                SPHelper.putSp("newVersion", entity.buildVersion)
                DownloadManager.Builder(this)
                    .apkName("LCT.apk")
                    .apkUrl(entity.downloadURL)
                    .smallIcon(R.mipmap.ic_launcher)
                    .showNotification(true)
                    .jumpInstallPage(true)
                    .build().download()
            }, negBlock = {
                toast("后续若再需更新App，请在设置界面查看")
                SPHelper.putSp("newVersion", entity.buildVersion)
                //忽略
                SPHelper.putSp("ignoreVersion", "1")
            })
        }

    }

    private fun syncUnRead(){
        if (isLogin()){
            mViewModel.getUnReadCount()
        }else{
            // When logged out, the launcher badge is reset to 0 instead of requesting a count.
            BadgeUtil.setBadge(0,this)
        }
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("couponsToMain", this) {
            // Index 0 is home in the 5-tab layout but the workstation in the 2-tab layout.
            navigationController?.setSelect(0)
        }
        receiveLctEventBus("changeRole", this) {
            changeRoleView()
            navigationController?.apply {
                // After a role switch, the 2-tab layout opens on "mine" and the 5-tab layout on
                // home, matching the idx set in initVp. The single-tab layout needs no selection.
                if (itemCount == 2) {
                    this.setSelect(1)
                }
                if (itemCount == 5) {
                    this.setSelect(0)
                }
            }
            syncUnRead()
        }
        receiveLctEventBus("changeUnRead", this) {
            BadgeUtil.setBadge(it.changeInt(), this)
            navigationController?.apply {
                // Only the 5-tab layout has the message tab, at index 3; the launcher badge above
                // is updated in every layout.
                if (itemCount > 4) {
                    navigationController?.setMessageNumber(3, it.changeInt())
                }
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.launch {
            runCatching {
                // A failed request is swallowed by runCatching, and a patch is queried only when
                // the server returns true.
                RxHttp.get("/msg/ali/hot_fix").toResponse<Boolean>().await()
            }.onSuccess {
                if (it) SophixManager.getInstance().queryAndLoadNewPatch()
            }
        }
        // The tabs and pages are built before the main, version and unread requests are sent.
        changeRoleView()
        mViewModel.mainRequest()
        mViewModel.checkVersion()
        syncUnRead()
    }


    override fun onBackPressed() {
        // The first press only records the time; a second press within 2000 ms exits. Because
        // exitTime starts at 0, the first press after launch never exits.
        if (System.currentTimeMillis() - exitTime > backTime) {
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun startObserve() {
        mViewModel.versionEntity.observe(this, Observer {
            // The dialog is shown only for responses that carry data; responses without it are
            // ignored.
            if (it.data != null) {
                showVersionDialog(it.data!!)
            }
        })

        mViewModel.versionErr.observe(this, Observer {

        })
        mViewModel.firstClassificationBeans.observe(this, Observer {

        })
        mViewModel.firstClassificationBeansErr.observe(this, Observer {

        })
    }
}
