/*
 * Shows one fleet's details on a single scrolling page: its name, a captain list and a
 * business-area list whose rows open that area's business page. It first requests the captain
 * config. When the config arrives, it sends three requests with the same fleetId, and each result
 * fills its own view through its own observer. Only the config request drives the loading,
 * no-network and error states.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDriversInfoBinding
import com.melnelia.mine.adapter.MerchantsAdapter
import com.melnelia.mine.adapter.TeamCarAdapter

@Route(path = "/app/driversInfo")
class DriversInfoActivity : BaseActivity<ActivityDriversInfoBinding, CommonViewModel>() {

    override fun providerVMClass() = CommonViewModel::class.java
    private val teamCarAdapter by lazy { TeamCarAdapter() }
    private val merchantsAdapter by lazy { MerchantsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        binding.carTeamRcv.linearLayoutVertical()
            .bindAdapter(teamCarAdapter)

        binding.attachRcv.linearLayoutVertical()
            .bindAdapter(merchantsAdapter)
            .addOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/businessPage")
                .withString(
                    "deptId",
                    merchantsAdapter.data[position].deptId
                ).navigation()
        }
        initLoadSir(binding.driverNsv)
        mViewModel.getCaptainConfig()
    }

    override fun startObserve() {
        mViewModel.captainConfigBean.observe(this) {
            mViewModel.getFleetConfig(it.fleetId)//?车队信息
            mViewModel.getFleetCaptain(it.fleetId)//?车队管理员
            mViewModel.getDeptList(it.fleetId)//?商圈信息
            // Content is shown as soon as the config arrives, without waiting for the three
            // requests above, so the lists may fill in afterwards.
            showApiSuccess()
        }
        mViewModel.captainConfigBeanErr.observe(this) {
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }


        mViewModel.fleetConfigBean.observe(this) {
            binding.carTeamName.text = it.fleetName
        }
        mViewModel.fleetConfigBeanErr.observe(this) {
        }


        mViewModel.fleetCaptainConfigBean.observe(this) {
            teamCarAdapter.setList(it)
        }
        mViewModel.fleetCaptainConfigBeanErr.observe(this) {
        }


        mViewModel.fleetDeptBean.observe(this) {
            merchantsAdapter.setList(it)
        }
        mViewModel.fleetDeptBeanErr.observe(this) {
        }
    }

    override fun loadErrorClick() {
        // Retry restarts the whole chain from the config request, which then sends the three fleet
        // requests again.
        mViewModel.getCaptainConfig()
    }
}
