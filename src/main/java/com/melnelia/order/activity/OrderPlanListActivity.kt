package com.melnelia.order.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.op.CaptainDispatchOp
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.CommonTitleTabVpBinding
import com.melnelia.order.fragment.CaptainOrderFragment
import com.melnelia.order.fragment.DriverOrderFragment

/**
 * 队长 / 司机的任务列表，按状态分页签
 */
@Route(path = "/app/orderPlanList")
class OrderPlanListActivity : BaseNormalActivity<CommonTitleTabVpBinding>() {

    private val orderTypeName: String by lazy {
        intent?.getStringExtra("orderTypeName") ?: ""
    }

    private val orderTypeRole: String by lazy {
        intent?.getStringExtra("orderTypeRole") ?: SPHelper.userCurrentRole
    }

    override fun initView() {
        binding.commonTb.setTitle("任务列表")
        val titleList = arrayListOf("全部")
        val fragmentList = arrayListOf<Fragment>()
        when (RoleOp.typeOf(orderTypeRole)) {
            RoleOp.CAPTAIN -> {
                fragmentList.add(CaptainOrderFragment.newInstance("", orderTypeRole))
                listOf(
                    CaptainDispatchOp.ALLOCATED, CaptainDispatchOp.DEPARTURE,
                    CaptainDispatchOp.TRANSPORT, CaptainDispatchOp.COMPLETE
                ).forEach {
                    titleList.add(it.status)
                    fragmentList.add(CaptainOrderFragment.newInstance(it.id, orderTypeRole))
                }
            }
            RoleOp.DRIVER -> {
                fragmentList.add(DriverOrderFragment.newInstance("", orderTypeRole))
                listOf(
                    DriverStatusOp.ALLOCATED, DriverStatusOp.DEPARTURE,
                    DriverStatusOp.TRANSPORT, DriverStatusOp.COMPLETE
                ).forEach {
                    titleList.add(it.status)
                    fragmentList.add(DriverOrderFragment.newInstance(it.id, orderTypeRole))
                }
            }
            else -> {}
        }
        binding.commonVp.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        binding.commonVp.adapter = FragmentLazyStateAdapter(this, fragmentList)
        TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        binding.commonVp.setCurrentItem(titleList.indexOf(orderTypeName).coerceAtLeast(0), false)
    }
}
