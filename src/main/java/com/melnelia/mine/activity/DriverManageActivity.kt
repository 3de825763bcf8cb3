/*
 * Shows a fleet's drivers in a pull-to-refresh list, and tapping a row opens that driver's info
 * page. Loading takes two steps: getCaptainConfig returns a config, and its fleetId is then passed
 * to getDriverList. So first open, pull-down, error retry and the refreshDriverList event all
 * restart at the config request. A failure in either step ends the refresh and switches the page
 * to a no-network or API-error state.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.DriverAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/driverManage")
class DriverManageActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener {
    override fun providerVMClass() = CommonViewModel::class.java
    private val driverAdapter by lazy { DriverAdapter() }
    private val adapter get() = driverAdapter

    override fun bindLiveEvent() {
        // Another screen can post this event to reload the list; the reload still goes through the
        // config step, here with true passed to getCaptainConfig.
        receiveLctEventBus("refreshDriverList", this) {//订阅eventBus事件
            mViewModel.getCaptainConfig(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("司机管理")
        binding.commonSrf.setOnRefreshListener(this)

        binding.commonRcv
            .linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/driverInfo")
                .withString("id", driverAdapter.data[position].driverId)
                .withBoolean("showDelDriver", true)
                .navigation()
        }
        initLoadSir(binding.commonSrf)
        mViewModel.getCaptainConfig()
    }

    override fun loadErrorClick() {
        mViewModel.getCaptainConfig()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getCaptainConfig()
    }


    override fun startObserve() {
        // The driver list needs the fleetId from the config, so it is requested only after the
        // config arrives.
        mViewModel.captainConfigBean.observe(this) {
            mViewModel.getDriverList(it.fleetId)
        }
        mViewModel.captainConfigBeanErr.observe(this) {
            // Every result in this chain, success or failure, stops the pull-down animation after
            // 200 ms.
            binding.commonSrf.finishRefresh(200)
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }


        mViewModel.driverBeans.observe(this) {
            binding.commonSrf.finishRefresh(200)
            driverAdapter.setList(it)
            showApiSuccess()
        }
        mViewModel.driverBeansErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
    }
}
