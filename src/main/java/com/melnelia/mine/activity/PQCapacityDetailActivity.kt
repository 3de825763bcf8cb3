/*
 * Shows a department's mixture production-ratio testing capability as one or two tabbed pages,
 * chosen by the mixture color type and department id passed in the launching intent. initView
 * reads both extras before initVp builds matching title and PqCapacityFragment lists, which
 * setupViewPager hands to a lazy state adapter and binds to the tabs through TabLayoutMediator.
 */
package com.melnelia.mine.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.isGone
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.ActivityPqCapacityDetailBinding
import com.melnelia.mine.fragment.PqCapacityFragment

/**
 * 混合料生产配比检测能力查看--详情
 */
@Route(path = "/app/pqCapacityDetail")
class PQCapacityDetailActivity : BaseNormalActivity<ActivityPqCapacityDetailBinding>() {

    /**
     * Missing extras become empty strings through orEmpty; how typeOf resolves such a value
     * decides which branch of initVp runs.
     */
    private var mixtureColorType = ""
    private var deptId = ""

    override fun initView() {
        mixtureColorType = intent?.getStringExtra("mixtureColorType").orEmpty()
        deptId = intent?.getStringExtra("deptId").orEmpty()
        initVp()
    }

    private fun initVp() {
        val titles = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()

        // Titles and fragments are always added in pairs, so a tab position indexes the same entry
        // in both lists; any result of typeOf other than BLACK or COLOR shows both pages, black
        // first.
        when (MixtureColorOp.typeOf(mixtureColorType)) {
            MixtureColorOp.BLACK -> {
                titles.add("黑色混合料")
                fragmentList.add(PqCapacityFragment.create(deptId, MixtureColorOp.BLACK.colorType))
            }

            MixtureColorOp.COLOR -> {
                titles.add("彩色混合料")
                fragmentList.add(PqCapacityFragment.create(deptId, MixtureColorOp.COLOR.colorType))
            }

            else -> {
                titles.add("黑色混合料")
                fragmentList.add(PqCapacityFragment.create(deptId, MixtureColorOp.BLACK.colorType))
                titles.add("彩色混合料")
                fragmentList.add(PqCapacityFragment.create(deptId, MixtureColorOp.COLOR.colorType))
            }
        }
        runOnUiThread {
            setupViewPager(fragmentList, titles)
        }
    }

    private fun setupViewPager(fragmentList: MutableList<Fragment>, titleList: MutableList<String>) {

        val stateAdapter = FragmentLazyStateAdapter(this, fragmentList)
        binding.apply {
            // A limit equal to the page count keeps every page alive once created, so switching
            // tabs does not rebuild fragments.
            viewPager.offscreenPageLimit = fragmentList.size
            // Swiping is disabled, so tapping a tab is the only way to change pages.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = stateAdapter
            // With a single page the tab strip is hidden and only that page shows.
            tabLayout.isGone = fragmentList.size == 1
            tabLayout.clearToast()

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setTabTitle(titleList, tab, position)
            }.attach()
        }
    }

    private fun setTabTitle(titleList: MutableList<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titleList[position]
    }
}
