/*
 * Shows statistics orders as swipeable tabs, with one DataStaticOrderFragment per trade type
 * picked from the queryMode extra. initView shows a loading dialog and calls loadData. loadData
 * builds the titles and fragments on a background thread, then binds the pager and tabs on the UI
 * thread and closes the dialog. All filter values come from intent extras read lazily, and a
 * missing extra becomes an empty string.
 */
package com.melnelia.order.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.op.DataStaticTradeTypeOp
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.CommonTitleTabVpBinding
import com.melnelia.order.fragment.DataStaticOrderFragment

@Route(path = "/app/dataStaticOrderList")
class DataStaticOrderListActivity : BaseNormalActivity<CommonTitleTabVpBinding>() {

    private val userId: String by lazy {
        intent?.getStringExtra("userId") ?: ""
    }

    private val deptId: String by lazy {
        intent?.getStringExtra("deptId") ?: ""
    }

    private val queryMode: String by lazy {
        intent?.getStringExtra(queryModeKey) ?: ""
    }

    private val queryType: String by lazy {
        intent?.getStringExtra(queryTypeKey) ?: ""
    }

    private val startTime:String by lazy {
        intent?.getStringExtra(startTimeKey) ?: ""
    }

    private val endTime :String by lazy {
        intent?.getStringExtra(endTimeKey) ?: ""
    }

    override fun initView() {
        binding.commonTb.setTitle("\u8ba2\u5355\u5217\u8868")
        showLoadingDialog()
        loadData()
    }

    // Builds the tab titles and fragments for the query mode off the main thread, then binds them on the UI thread
    private fun loadData() {
        Thread {
            val titles = mutableListOf<String>()
            val fragments = mutableListOf<DataStaticOrderFragment>()
            // "CUSTOM" mode builds a single DEFAULT tab and hides the tab strip, since one page
            // needs no tab switching.
            if (queryMode == "CUSTOM") {
                runOnUiThread { binding.commonTabLayout.gone() }
                DataStaticTradeTypeOp.DEFAULT.run {
                    titles.add(des)
                    fragments.add(
                        DataStaticOrderFragment.newInstance(
                            userId, deptId, type, queryMode, queryType,
                            startTime, endTime
                        )
                    )
                }
            }

            // "SALE" mode builds five tabs in this order: ORDER, PAY, COMPLETE, SETTLE, REPLENISH.
            // Each block adds a title and a fragment together, so index p of titles matches page p
            // of fragments.
            if (queryMode == "SALE") {
                runOnUiThread { binding.commonTabLayout.visible() }
                DataStaticTradeTypeOp.ORDER.run {
                    titles.add(des)
                    fragments.add(
                        DataStaticOrderFragment.newInstance(
                            userId, deptId, type, queryMode, queryType,
                            startTime, endTime
                        )
                    )
                }
                DataStaticTradeTypeOp.PAY.run {
                    titles.add(des)
                    fragments.add(
                        DataStaticOrderFragment.newInstance(
                            userId, deptId, type, queryMode, queryType,
                            startTime, endTime
                        )
                    )
                }
                DataStaticTradeTypeOp.COMPLETE.run {
                    titles.add(des)
                    fragments.add(
                        DataStaticOrderFragment.newInstance(
                            userId, deptId, type, queryMode, queryType,
                            startTime, endTime
                        )
                    )
                }
                DataStaticTradeTypeOp.SETTLE.run {
                    titles.add(des)
                    fragments.add(
                        DataStaticOrderFragment.newInstance(
                            userId, deptId, type, queryMode, queryType,
                            startTime, endTime
                        )
                    )
                }
                DataStaticTradeTypeOp.REPLENISH.run {
                    titles.add(des)
                    fragments.add(
                        DataStaticOrderFragment.newInstance(
                            userId, deptId, type, queryMode, queryType,
                            startTime, endTime
                        )
                    )
                }
            }

            // The adapter is built on the worker thread, and only the calls that touch views are
            // posted through runOnUiThread.
            val adapter = FragmentLazyStateAdapter(this@DataStaticOrderListActivity, fragments)
            runOnUiThread {
                binding.commonVp.run {
                    // Keeps every page alive, for example 5 pages in SALE mode, so switching tabs
                    // does not recreate fragments.
                    offscreenPageLimit = fragments.size
                    this.adapter = adapter

                }
                binding.commonTabLayout.clearToast()
                // The mediator is attached after the adapter is set, and each tab's label is taken
                // from titles at the same position.
                TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, p ->
                    tab.text = titles[p]
                }.attach()
                // The loading dialog is closed only after the pager and tabs are bound.
                dismissLoadingDialog()
            }
        }.start()

    }

    /**
     * These are the extra keys callers must use for the query filters, while userId and deptId are
     * read with literal keys.
     */
    companion object{
        const val queryModeKey = "queryMode"
        const val queryTypeKey = "queryType"
        const val startTimeKey = "startTime"
        const val endTimeKey = "endTime"
    }
}
