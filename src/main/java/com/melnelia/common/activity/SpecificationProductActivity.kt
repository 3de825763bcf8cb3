/*
 * Shows the products of one specification, taken from the intent's id extra, inside the shared
 * title-tab-pager layout. The tab bar is hidden, and a single SpecificationFragment is the only
 * page. The toolbar title comes from the fetched specification info and falls back to the intent's
 * title extra if that fetch fails.
 */
package com.melnelia.common.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.gone
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.fragment.SpecificationFragment
import com.melnelia.databinding.CommonTitleTabVpBinding

/**
 *    desc   : 规范商品标签页
 *    PS :这里直接用SpecificationFragment与通用标题的TabLayout、ViewPage
 */
@Route(path = "/app/specificationProduct")
class SpecificationProductActivity : BaseActivity<CommonTitleTabVpBinding, CommonViewModel>()  {


    /**
     * Both extras fall back to an empty string when missing or when there is no intent.
     */
    private val specificationId: String by lazy { intent?.getStringExtra("id") ?: "" }
    private val title: String by lazy { intent?.getStringExtra("title") ?: "" }


    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTabLayout.gone()
        // The info request only feeds the toolbar title. The fragment receives the id directly and
        // does not wait for this request.
        mViewModel.getSpecificationInfo(specificationId)
        //这里初始化VPAdapter
        initVp()

    }

    private fun initVp(){
        val fragments = ArrayList<Fragment>()
        fragments.add(SpecificationFragment.newInstance(specificationId, false))
        //设置适配器
        val adapter = FragmentLazyStateAdapter(this, fragments)
        // With only one page, swiping is disabled, and offscreenPageLimit is set to the page
        // count, here 1.
        binding.commonVp.isUserInputEnabled = false//禁止滑动切换
        //设置缓存Fragment
        binding.commonVp.offscreenPageLimit = fragments.size
        binding.commonVp.currentItem = 0
        binding.commonVp.adapter = adapter
    }



    override fun startObserve() {
        mViewModel.specificationBeanSuc.observe(this){
            binding.commonTb.setTitle(it.specificationName)
        }
        // The title extra is used only when the specification info fails to load.
        mViewModel.specificationBeanErr.observe(this){
            binding.commonTb.setTitle(title)
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return  CommonViewModel::class.java
    }

}
