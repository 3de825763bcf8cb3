/*
 * Hosts two tabbed pages, application records and bill records, both scoped to the department and
 * payment company passed in the launch intent. initView shows the names, opens a loading dialog
 * and builds the fragments on a new thread. All view-pager and tab setup is then posted back to
 * the UI thread, where the dialog is dismissed.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityMineRecordBinding
import com.melnelia.mine.fragment.MineApplyFragment
import com.melnelia.mine.fragment.MineBillFragment

/**
 * 描述: 我的申请记录和账单记录
 */
@Route(path = "/app/mineRecord")
class MineRecordActivity : BaseActivity<ActivityMineRecordBinding,CommonViewModel>() {

    /**
     * Missing extras fall back to empty strings, which are passed on to both fragments unchanged.
     */
    private val deptId by lazy { intent?.getStringExtra("deptId") ?: "" }
    private val deptName by lazy { intent?.getStringExtra("deptName") ?: "" }
    private val paymentCompanyId by lazy { intent?.getStringExtra("paymentCompanyId") ?: "" }
    private val paymentCompanyName by lazy { intent?.getStringExtra("paymentCompanyName") ?: "" }

    private fun loadFragments() {
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        // Titles and fragments are added in pairs, so titles[position] in the mediator always
        // matches the page at that position.
        titles.add("申请记录")
        fragments.add(MineApplyFragment.newInstance(deptId,paymentCompanyId))

        titles.add("账单记录")
        fragments.add(MineBillFragment.newInstance(deptId,paymentCompanyId))
        val adapter = FragmentLazyStateAdapter(this, fragments)
        // Views may only be touched on the main thread, so everything after building the lists is
        // posted there.
        runOnUiThread {
            // With two fragments this keeps both pages alive offscreen.
            binding.commonVp.offscreenPageLimit = fragments.size//设置缓存页数
            // Swiping is disabled, so pages change only through the tabs.
            binding.commonVp.isUserInputEnabled = false
            binding.commonVp.adapter = adapter
            binding.commonTabLayout.clearToast()
            TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position -> tab.text = titles[position] }.attach()
            dismissLoadingDialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent) //状态栏颜色
            .statusBarDarkFont(true, 0.2f) //状态栏字体是深色
            .titleBar(binding.mineRecordTb)
            .navigationBarColor(R.color.white) //导航栏颜色
            .keyboardEnable(true)
            .init()

        binding.merchantName.text = deptName
        binding.payCompanyName.text = paymentCompanyName

        showLoadingDialog()
        // The dialog shown just above stays up until loadFragments finishes its UI-thread block.
        Thread { loadFragments() }.start()
    }
}
