package com.melnelia.mine.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.CommonTitleTabVpBinding
import com.melnelia.mine.fragment.DailyCapacityFragment

/**
 * 每日产能：黑色 / 彩色两个页签，各为一个 DailyCapacityFragment
 */
@Route(path = "/app/dailyCapacity")
class DailyCapacityActivity : BaseNormalActivity<CommonTitleTabVpBinding>() {

    private val deptId: String by lazy { intent?.getStringExtra("deptId") ?: "" }

    override fun initView() {
        binding.commonTb.setTitle("每日产能")
        val colors = listOf(MixtureColorOp.BLACK, MixtureColorOp.COLOR)
        val fragmentList: List<Fragment> = colors.map { DailyCapacityFragment.newInstance(deptId, it.colorType) }
        binding.commonVp.offscreenPageLimit = fragmentList.size
        binding.commonVp.adapter = FragmentLazyStateAdapter(this, fragmentList)
        TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position ->
            tab.text = colors[position].des
        }.attach()
    }
}
