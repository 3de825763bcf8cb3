/*
 * Shows apply records in tabs: one tab for all records plus one for each ApplyRecordTypeOp except
 * DEFAULT, with an ApplyRecordFragment on each page. newInstance stores deptId and
 * paymentCompanyId in the arguments, the lazy properties read them back, and initView passes both
 * to every page. titles and fragments are filled in step, so index i of each list describes the
 * same tab, which configureTab relies on when TabLayoutMediator asks for tab i.
 */
package com.melnelia.mine.fragment

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.gone
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleCustomTabVpBinding

class MineApplyFragment : BaseLazyFragment<CommonTitleCustomTabVpBinding, CommonViewModel>() {

  /**
   * Read on first use; a missing bundle or key gives an empty string.
   */
  val deptId by lazy { arguments?.getString("deptId", "") ?: "" }

  val paymentCompanyId by lazy { arguments?.getString("paymentCompanyId", "") ?: "" }

  companion object {
    fun newInstance(deptId: String, paymentCompanyId: String) = MineApplyFragment().apply {
      arguments = bundleOf("deptId" to deptId, "paymentCompanyId" to paymentCompanyId)
    }

    /**
     * Runs once per tab; titles[position] must exist, so titles must be at least as long as the
     * adapter's page list.
     */
    private fun configureTab(titles: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
      tab.setCustomView(R.layout.tab_custom_layout)
      val tv = tab.customView?.findViewById<TextView>(R.id.tabTv)
      tv?.text = titles[position]
    }
  }

  override fun initView() {
    // 隐藏toolbar
    binding.commonTb.gone()
    // 选项卡
    val titles = arrayListOf<String>()
    val fragments = arrayListOf<Fragment>()
    // 全部
    titles.add("\u5168\u90e8")
    fragments.add(ApplyRecordFragment.newInstance(applyType = "", deptId = deptId, paymentCompanyId = paymentCompanyId))
    // 跳过全部
    ApplyRecordTypeOp.values()
        .filter { it != ApplyRecordTypeOp.DEFAULT }
        .forEach {
          titles.add(it.des)
          fragments.add(ApplyRecordFragment.newInstance(applyType = it.type, deptId = deptId, paymentCompanyId = paymentCompanyId))
        }
    // viewPager
    val adapter = FragmentLazyStateAdapter(requireActivity(), fragments)
    // Set to the page count so no created page is dropped off screen; with three non-DEFAULT types
    // this is 4.
    binding.commonVp.offscreenPageLimit = fragments.size
    binding.commonVp.adapter = adapter
    binding.commonTabLayout.clearToast()
    // 绑定
    TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position ->
      configureTab(titles, tab, position)
    }.attach()
  }
}
