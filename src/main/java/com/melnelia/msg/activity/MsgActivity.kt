/*
 * Hosts a single MsgFragment, created with true, in a view pager through a lazy state adapter. The
 * activity closes itself when a backPressActivity event arrives, as registered in bindLiveEvent.
 */
package com.melnelia.msg.activity

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.CommonVpBinding
import com.melnelia.msg.fragment.MsgFragment

@Route(path = "/app/msgActivity")
class MsgActivity : BaseNormalActivity<CommonVpBinding>() {
    override fun bindLiveEvent() {
        receiveLctEventBus("backPressActivity", this) {
            finish()
        }
    }

    override fun initView() {
        val fragments = mutableListOf<Fragment>(
            MsgFragment.newInstance(true)
        )
        val adapter = FragmentLazyStateAdapter(this, fragmentList = fragments)
        binding.commonVp.run {
            // The limit equals the fragment count, so every page stays attached.
            offscreenPageLimit = fragments.size
            setCurrentItem(0)
            setAdapter(adapter)
        }

    }
}
