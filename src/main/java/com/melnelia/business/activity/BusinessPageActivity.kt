package com.melnelia.business.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.business.fragment.BusinessMainFragment
import com.melnelia.business.fragment.BusinessShopFragment
import com.melnelia.business.fragment.BusinessShopTypeFragment
import com.melnelia.databinding.ActivityBusinessPageBinding

/**
 * 商家主页：企业档案 / 商品 / 分类
 */
@Route(path = "/app/businessPage")
class BusinessPageActivity : BaseActivity<ActivityBusinessPageBinding, CommonViewModel>() {

    private val deptId by lazy { intent?.getStringExtra("deptId") ?: "" }

    private var merchant: MerchantBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.businessPageVp)
        mViewModel.getMallMerchant(deptId)
    }

    override fun loadErrorClick() {
        mViewModel.getMallMerchant(deptId)
    }

    override fun onClick() {
        binding.businessBackLl.invoke { finish() }
        binding.businessPageInquireTv.invoke {
            merchant?.phone?.callPhone(this@BusinessPageActivity)
        }
    }

    override fun startObserve() {
        mViewModel.merchantBeans.observe(this) {
            merchant = it
            binding.businessPageCompanyName.text = it.name
            binding.businessPageLocationTv.text = it.address
            setupViewPager(it)
            showApiSuccess()
        }
        mViewModel.merchantBeansErr.observe(this) {
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
    }

    private fun setupViewPager(bean: MerchantBean) {
        val titles = listOf("首页", "商品", "分类")
        val fragments = listOf<Fragment>(
            BusinessMainFragment.newInstance(bean),
            BusinessShopFragment.newInstance(deptId),
            BusinessShopTypeFragment()
        )
        binding.businessPageVp.apply {
            offscreenPageLimit = fragments.size
            adapter = FragmentLazyStateAdapter(this@BusinessPageActivity, fragments)
        }
        TabLayoutMediator(binding.businessPageTabLayout, binding.businessPageVp) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.businessPageTabLayout.clearToast()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
