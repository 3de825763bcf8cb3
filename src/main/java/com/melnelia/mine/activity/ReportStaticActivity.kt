package com.melnelia.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.ReportCategoryOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleTabVpBinding
import com.melnelia.mine.fragment.ReportStaticFragment

@Route(path = "/app/reportStatistics")
class ReportStaticActivity : BaseActivity<CommonTitleTabVpBinding, CommonViewModel>() {

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.setTitle("报表统计")

        val titleList = mutableListOf<String>()
        val fragList = mutableListOf<Fragment>()
        val role = RoleOp.typeOf(SPHelper.userCurrentRole)
        when (role) {
            RoleOp.SALE_LEAD -> {
                gone(binding.commonTabLayout)
                val category = ReportCategoryOp.SALE
                titleList.add(category.title)
                fragList.add(ReportStaticFragment.newInstance(category.type))
            }
            RoleOp.FINANCIAL -> {
                gone(binding.commonTabLayout)
                val category = ReportCategoryOp.FINANCIAL
                titleList.add(category.title)
                fragList.add(ReportStaticFragment.newInstance(category.type))
            }
            RoleOp.LOGISTICS -> {
                gone(binding.commonTabLayout)
                val category = ReportCategoryOp.LOGISTICS
                titleList.add(category.title)
                fragList.add(ReportStaticFragment.newInstance(category.type))
            }
            RoleOp.CEO, RoleOp.BOSS -> {
                visible(binding.commonTabLayout)
                val category1 = ReportCategoryOp.SALE
                titleList.add(category1.title); fragList.add(ReportStaticFragment.newInstance(category1.type))
                val category2 = ReportCategoryOp.FINANCIAL
                titleList.add(category2.title); fragList.add(ReportStaticFragment.newInstance(category2.type))
                val category3 = ReportCategoryOp.LOGISTICS
                titleList.add(category3.title); fragList.add(ReportStaticFragment.newInstance(category3.type))
            }
            else -> {}
        }
        val pagerAdapter = FragmentLazyStateAdapter(this, fragList)
        binding.commonViewPager.offscreenPageLimit = fragList.size
        binding.commonViewPager.adapter = pagerAdapter
        clearToast(binding.commonTabLayout)
        TabLayoutMediator(binding.commonTabLayout, binding.commonViewPager) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }
}
