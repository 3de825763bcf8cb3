/*
 * Shows the specifications of one classification as tabs over a view pager. On start it asks the
 * shared CommonViewModel for the classification info and the specification list, both keyed by the
 * intent's id. Observers set the toolbar title from the info, falling back to the intent's title
 * when that request fails. They build the pager once the list arrives. The tab strip stays hidden
 * until the list succeeds, and a failed list shows either the no-network state or the error state.
 */
package com.melnelia.common.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.SpecificationBean
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.fragment.SpecificationFragment
import com.melnelia.databinding.CommonTitleTabVpBinding

/**
 * 规格列表
 */
@Route(path = "/app/classificationProduct")
class ClassificationProductActivity : BaseActivity<CommonTitleTabVpBinding, CommonViewModel>() {

    /**
     * Empty string when the intent has no id extra; the same value goes to both requests and to
     * the leading tab's fragment.
     */
    private val classId: String by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    private val title: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }

    override fun providerVMClass() = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Hidden so that no empty tab strip appears before the specification list has loaded.
        binding.commonTabLayout.gone()
        initLoadSir(binding.commonVp)
        mViewModel.getClassificationInfo(classId)
        mViewModel.getSpecification(classId)
    }

    /**
     * Retry reloads only the specification list; the title request is not repeated.
     */
    override fun loadErrorClick() {
        mViewModel.getSpecification(classId)
    }

    override fun startObserve() {
        mViewModel.secondClassificationBean.observe(this) {
            binding.commonTb.setTitle(it.classificationName)
        }
        mViewModel.secondClassificationBeanErr.observe(this) {
            binding.commonTb.setTitle(title)
        }
        mViewModel.specificationBeansSuc.observe(this) {
            binding.commonTabLayout.visible()
            setupViewPager(it)
            showApiSuccess()
        }
        mViewModel.specificationBeansErr.observe(this) {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
    }

    private fun setupViewPager(specificationBeans: List<SpecificationBean>) {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        titles.add("全部")
        // Tab 0 is built from the classification id with true, and each later tab from one
        // specification id with false. Titles and fragments therefore stay index-aligned: two
        // specifications give three tabs at positions 0, 1 and 2.
        fragments.add(SpecificationFragment.newInstance(classId, true))
        for (bean in specificationBeans) {
            titles.add(bean.specificationName)
            fragments.add(SpecificationFragment.newInstance(bean.specificationId, false))
        }
        val adapter = FragmentLazyStateAdapter(this, fragments)
        binding.commonVp.apply {
            // Set to the page count so the pager keeps every page rather than recreating distant
            // ones when tabs are switched.
            offscreenPageLimit = fragments.size
            this.adapter = adapter
        }
        binding.commonTabLayout.clearToast()
        binding.commonTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // The mediator looks up titles by position, which relies on titles and fragments having
        // been filled one for one above.
        TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

}
