/*
 * Shop menu screen that pairs a vertical list of second-level categories with a pager holding one
 * ShopTabFragment per category. initView wires the list and requests the categories. The observer
 * fills the list, builds the pages and selects index 0, or shows an empty, no-network or error
 * state. A tap on a category selects the pager page at the same index, so list order and page
 * order must match. loadErrorClick repeats the same request.
 */
package com.melnelia.home.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityShopMenuBinding
import com.melnelia.home.adapter.ShopTypeAdapter
import com.melnelia.home.fragment.ShopTabFragment
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

/**
 * 商城功能菜单页
 */
@Route(path = "/app/shopMenu")
class ShopMenuActivity : BaseActivity<ActivityShopMenuBinding, CommonViewModel>() {

    private val shopTypeAdapterLazy : Lazy<ShopTypeAdapter> = lazy { ShopTypeAdapter() }

    private val shopTypeAdapter : ShopTypeAdapter
        get() = shopTypeAdapterLazy.value

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }


    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.shopMenuLl)

        binding.shopTypeRv.linearLayoutVertical().bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.white, 1f.dp2pxToInt.toInt())).bindAdapter(shopTypeAdapter).addOnItemClickListener {
                adapter, view, position ->
            shopTypeAdapter.changeSel(position)
            // Passing false jumps to the page without a scroll animation.
            binding.shopTypeVp.setCurrentItem(position, false)
        }

        mViewModel.getSecondClassification()
    }


    /**
     * Retry simply repeats the initial request; the observers handle the result as on first load.
     */
    override fun loadErrorClick() {
        mViewModel.getSecondClassification()
    }

    override fun onClick() {
        binding.shopBackLl.invoke {
            onBackPressed()
        }
        binding.shopSearchLl.invoke {
            ARouter.getInstance().build("/app/shopSearch").navigation()
        }
    }

    override fun startObserve() {
        mViewModel.secondClassificationBeans.observe(this, {
            if (it.isEmpty()){
                showApiEmpty()
            }else{
                // 二级菜单列表
                shopTypeAdapter.setList(it)
                // The first entry is highlighted so that it matches page 0, which is selected
                // below.
                shopTypeAdapter.changeSel(0)
                // 二级菜单下的商品列表
                setupFragments(it)
                binding.shopTypeVp.setCurrentItem(0, false)
                showApiSuccess()
            }
        })

        mViewModel.secondClassificationBeansErr.observe(this, {
            if (isNoNetwork(it)){
                showNoNetwork()
            }else{
                showApiError()
            }
        })
    }

    /**
     * Pages are created in list order, one per category id, which keeps each list position matched
     * to its page.
     */
    private fun setupFragments(list: List<ClassificationBean>){
        val fragments = mutableListOf<Fragment>()
        list.forEach {
            fragments.add(ShopTabFragment.newInstance(it.classificationId))
        }
        val adapter = FragmentLazyStateAdapter(this, fragments)
        // Swiping is disabled, so only list taps can change the page and the highlighted entry
        // cannot fall out of step.
        binding.shopTypeVp.isUserInputEnabled = false
        // The limit equals the page count, so all category pages are kept alive once created. It
        // is never 0 because an empty list goes to showApiEmpty instead.
        binding.shopTypeVp.offscreenPageLimit = fragments.size
        binding.shopTypeVp.setCurrentItem(0)
        binding.shopTypeVp.adapter = adapter
    }

}
