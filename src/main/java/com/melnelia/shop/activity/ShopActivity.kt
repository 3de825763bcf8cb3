/*
 * Hosts a single ShopFragment, created with true, in a pager through FragmentLazyStateAdapter. It
 * closes itself when a "backPressActivity" event arrives on the event bus.
 */
package com.melnelia.shop.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.CommonVpBinding
import com.melnelia.shop.fragment.ShopFragment

@Route(path = "/app/shopActivity")
class ShopActivity:BaseNormalActivity<CommonVpBinding>() {

    override fun bindLiveEvent() {
        // Any component posting "backPressActivity" closes this activity, with this activity
        // passed as the lifecycle owner.
        receiveLctEventBus("backPressActivity", this) {
            finish()
        }
    }

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        fragments.add(ShopFragment.newInstance(true))
        val adapter = FragmentLazyStateAdapter(this, fragments)
        with(binding) {
            // The limit equals the page count (one here), so every page stays created.
            commonVp.offscreenPageLimit = fragments.size
            commonVp.currentItem = 0
            commonVp.adapter = adapter
        }
    }
}
