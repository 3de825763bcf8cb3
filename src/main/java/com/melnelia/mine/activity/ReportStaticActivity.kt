/*
 * Shows report statistics in a tabbed ViewPager and builds one ReportStaticFragment per report
 * category the user's role may see. The role comes from the current role saved in SPHelper. Sales
 * lead, financial and logistics roles each get a single page with the tab bar hidden. CEO and boss
 * get all three pages with tabs shown, and any other role gets no pages. The titles and fragments
 * are added in pairs, so each tab position indexes both lists.
 */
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
        binding.commonTb.setTitle("报表统计")

        // Tab titles, kept parallel to fragList. Index i names the fragment at index i.
        val titleList = mutableListOf<String>()
        val fragList = mutableListOf<Fragment>()
        // typeOf maps the stored role to a RoleOp constant, and the when below branches on it.
        val role = RoleOp.typeOf(SPHelper.userCurrentRole)
        when (role) {
            RoleOp.SALE_LEAD -> {
                binding.commonTabLayout.gone()
                val category = ReportCategoryOp.SALE
                titleList.add(category.title)
                fragList.add(ReportStaticFragment.newInstance(category.type))
            }
            RoleOp.FINANCIAL -> {
                binding.commonTabLayout.gone()
                val category = ReportCategoryOp.FINANCIAL
                titleList.add(category.title)
                fragList.add(ReportStaticFragment.newInstance(category.type))
            }
            RoleOp.LOGISTICS -> {
                binding.commonTabLayout.gone()
                val category = ReportCategoryOp.LOGISTICS
                titleList.add(category.title)
                fragList.add(ReportStaticFragment.newInstance(category.type))
            }
            // Pages are added as sales, then financial, then logistics, and that order becomes the
            // tab order.
            RoleOp.CEO, RoleOp.BOSS -> {
                binding.commonTabLayout.visible()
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
        // The limit equals the page count, so with three pages (CEO or boss) every page can stay
        // built while the user switches tabs.
        binding.commonVp.offscreenPageLimit = fragList.size
        binding.commonVp.adapter = pagerAdapter
        binding.commonTabLayout.clearToast()
        // The mediator labels each tab from titleList by position. Adding a fragment without its
        // title would make this index run past the list.
        TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }
}
