/*
 * Shows a tabbed list of orders, schedule plans or logistics schedules, picked by a role read from
 * the intent or from the stored current role. initView sets the toolbar title and, for schedule
 * and sales roles, a filter action whose callback keeps the chosen filter and posts it by name.
 * initView then calls loadTabs, which builds matching title and fragment lists on a background
 * thread. loadTabs passes them to setupTabs on the UI thread, which wires the pager and tab strip,
 * opens the tab named by the intent and closes the loading dialog opened at the start. Titles and
 * fragments pair by index, so each branch must add them in step.
 */
package com.melnelia.order.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.R
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.op.CostPriceQueryOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SalePlanOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.op.TimeIntervalOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.postOrderFilter
import com.melnelia.base.util.ext.postScheduleOrderFilter
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.databinding.CommonTitleTabVpBinding
import com.melnelia.order.fragment.OrderFragment
import com.melnelia.order.fragment.ScheduleFragment
import com.melnelia.order.fragment.ScheduleLogisticsFragment

@Route(path = "/app/orderList")
class OrderListActivity : BaseNormalActivity<CommonTitleTabVpBinding>() {
    /**
     * Matched by exact title in setupTabs to choose the first visible tab, so it must equal one of
     * the tab titles built in loadTabs to select anything specific.
     */
    private val orderTypeName: String by lazy {
        intent?.getStringExtra("orderTypeName") ?: ""
    }

    /**
     * Drives both the toolbar setup in initView and the tab set in loadTabs; when the extra is
     * absent the role saved in SPHelper is used instead.
     */
    private val orderTypeRole: String by lazy {
        intent?.getStringExtra("orderTypeRole") ?: SPHelper.userCurrentRole
    }

    /**
     * Current schedule time filter, handed to the filter popup as its preselected value and
     * replaced by each choice made there.
     */
    private var timeInterval = TimeIntervalOp.TOMORROW
    /**
     * Current order cost-price filter; DEFAULT means unfiltered and also decides which label the
     * toolbar's right action shows.
     */
    private var costPriceQuery = CostPriceQueryOp.DEFAULT

    override fun initView() {
        // Stays open until setupTabs finishes on the UI thread, so it covers the background tab
        // building.
        showLoadingDialog()

        when (RoleOp.typeOf(orderTypeRole)) {
            RoleOp.SCHEDULE_MIXTURE, RoleOp.SCHEDULE_ASPHALT, RoleOp.SCHEDULE_ALL -> {
                // Asphalt scheduling starts unrestricted at ALL, while mixture and all-scheduling
                // roles start at TOMORROW; the value only seeds the popup's selection.
                timeInterval = if (RoleOp.typeOf(orderTypeRole) == RoleOp.SCHEDULE_ASPHALT) {
                    TimeIntervalOp.ALL
                } else {
                    TimeIntervalOp.TOMORROW
                }
                binding.commonTb.setTitle("计划列表")
                binding.commonTb.setRightTitle("筛选")
                binding.commonTb.setRightTitleColor(getCol(R.color.colorPrimary))
                binding.commonTb.getRightView().invoke {
                    // The callback maps the chosen name back to TimeIntervalOp so the next popup
                    // opens on the last choice, then posts the name string itself as the schedule
                    // filter.
                    DialogUtil.showScheduleFilterPop(this@OrderListActivity, timeInterval) { name ->
                        timeInterval = TimeIntervalOp.typeOf(name)
                        name.postScheduleOrderFilter()
                    }
                }
            }

            RoleOp.LOGISTICS -> {
                binding.commonTb.setTitle("排期列表")
            }

            RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS, RoleOp.FINANCIAL -> {
                binding.commonTb.setTitle("订单列表")
                binding.commonTb.setRightTitle("筛选")
                binding.commonTb.setRightTitleColor(getCol(R.color.colorPrimary))
                binding.commonTb.getRightView().invoke {
                    DialogUtil.showOrderFilterPop(this@OrderListActivity, costPriceQuery) { name ->
                        costPriceQuery = CostPriceQueryOp.typeOf(name)
                        // The label switches between the unfiltered and filtered texts, so
                        // choosing DEFAULT again resets the toolbar back to its plain filter
                        // label.
                        if (costPriceQuery == CostPriceQueryOp.DEFAULT) {
                            binding.commonTb.setRightTitle("筛选")
                        } else {
                            binding.commonTb.setRightTitle("已筛选")
                        }
                        // The raw name is posted rather than the enum, after the state and label
                        // are updated.
                        name.postOrderFilter()
                    }
                }
            }

            else -> {
                // Every other role, including NORMAL, gets the order list title with no filter
                // action.
                binding.commonTb.setTitle("订单列表")
            }
        }

        // Called last so the toolbar is fully configured before tabs start loading.
        loadTabs()
    }

    private fun loadTabs() {
        // Lists and adapter are built off the main thread; every view change is deferred to
        // runOnUiThread below.
        Thread {
            val titleList = arrayListOf<String>()
            val fragmentList = arrayListOf<Fragment>()
            // The shared first title pairs with each branch's first fragment, always created with
            // an empty status id.
            titleList.add("全部")
            when (RoleOp.typeOf(orderTypeRole)) {
                // For example, a mixture scheduler gets four titles (the shared first, PRODUCT,
                // PRODUCTING and TRANSPORT) and four ScheduleFragments whose ids are empty,
                // PRODUCT, PRODUCTING and TRANSPORT.
                RoleOp.SCHEDULE_MIXTURE -> {
                    titleList.add(SalePlanOp.PRODUCT.status)
                    fragmentList.add(ScheduleFragment.newInstance("", orderTypeRole))
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.PRODUCT.id, orderTypeRole))
                    titleList.add(SalePlanOp.PRODUCTING.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.PRODUCTING.id, orderTypeRole))
                    titleList.add(SalePlanOp.TRANSPORT.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.TRANSPORT.id, orderTypeRole))
                }

                RoleOp.SCHEDULE_ASPHALT -> {
                    titleList.add(SalePlanOp.CONFIRM.status)
                    fragmentList.add(ScheduleFragment.newInstance("", orderTypeRole))
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.CONFIRM.id, orderTypeRole))
                    titleList.add(SalePlanOp.PRODUCTING.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.PRODUCTING.id, orderTypeRole))
                    titleList.add(SalePlanOp.TRANSPORT.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.TRANSPORT.id, orderTypeRole))
                }

                RoleOp.SCHEDULE_ALL -> {
                    titleList.add(SalePlanOp.CONFIRM.status)
                    fragmentList.add(ScheduleFragment.newInstance("", orderTypeRole))
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.CONFIRM.id, orderTypeRole))
                    titleList.add(SalePlanOp.PRODUCT.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.PRODUCT.id, orderTypeRole))
                    titleList.add(SalePlanOp.PRODUCTING.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.PRODUCTING.id, orderTypeRole))
                    titleList.add(SalePlanOp.TRANSPORT.status)
                    fragmentList.add(ScheduleFragment.newInstance(SalePlanOp.TRANSPORT.id, orderTypeRole))
                }

                RoleOp.LOGISTICS -> {
                    // Logistics pages use ScheduleLogisticsFragment and take only a status id,
                    // with no role argument.
                    fragmentList.add(ScheduleLogisticsFragment.newInstance(""))
                    titleList.add(SchedulesPlanOp.DISPATCHING.status)
                    fragmentList.add(ScheduleLogisticsFragment.newInstance(SchedulesPlanOp.DISPATCHING.id))
                    titleList.add(SchedulesPlanOp.PRODUCTING.status)
                    fragmentList.add(ScheduleLogisticsFragment.newInstance(SchedulesPlanOp.PRODUCTING.id))
                    titleList.add(SchedulesPlanOp.TRANSPORT.status)
                    fragmentList.add(ScheduleLogisticsFragment.newInstance(SchedulesPlanOp.TRANSPORT.id))
                }

                RoleOp.SALE -> {
                    fragmentList.add(OrderFragment.newInstance("", orderTypeRole))
                    titleList.add(OrderOp.AUDIT_0.status)
                    // This tab merges both audit states by joining their ids with a comma, yet
                    // shows only the AUDIT_0 title.
                    fragmentList.add(OrderFragment.newInstance(OrderOp.AUDIT_0.id + "," + OrderOp.AUDIT_1.id, orderTypeRole))
                    titleList.add(OrderOp.PAY.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.PAY.id, orderTypeRole))
                    titleList.add(OrderOp.RECEIVE.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.RECEIVE.id, orderTypeRole))
                }

                RoleOp.SALE_LEAD -> {
                    fragmentList.add(OrderFragment.newInstance("", orderTypeRole))
                    titleList.add(OrderOp.AUDIT_1.status)
                    // Same merged audit ids as SALE, but labelled with the AUDIT_1 status title.
                    fragmentList.add(OrderFragment.newInstance(OrderOp.AUDIT_0.id + "," + OrderOp.AUDIT_1.id, orderTypeRole))
                    titleList.add(OrderOp.PAY.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.PAY.id, orderTypeRole))
                    titleList.add(OrderOp.RECEIVE.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.RECEIVE.id, orderTypeRole))
                }

                RoleOp.CEO, RoleOp.BOSS -> {
                    fragmentList.add(OrderFragment.newInstance("", orderTypeRole))
                    titleList.add(OrderOp.AUDIT_1.status)
                    // CEO and BOSS see only the AUDIT_1 state in their audit tab.
                    fragmentList.add(OrderFragment.newInstance(OrderOp.AUDIT_1.id, orderTypeRole))
                    titleList.add(OrderOp.PAY.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.PAY.id, orderTypeRole))
                    titleList.add(OrderOp.RECEIVE.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.RECEIVE.id, orderTypeRole))
                }

                RoleOp.FINANCIAL -> {
                    // Financial users get three tabs: the shared first, PAY and RECEIVE.
                    fragmentList.add(OrderFragment.newInstance("", orderTypeRole))
                    titleList.add(OrderOp.PAY.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.PAY.id, orderTypeRole))
                    titleList.add(OrderOp.RECEIVE.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.RECEIVE.id, orderTypeRole))
                }

                RoleOp.NORMAL -> {
                    fragmentList.add(OrderFragment.newInstance("", orderTypeRole))
                    titleList.add(OrderOp.AUDIT_0.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.AUDIT_0.id + "," + OrderOp.AUDIT_1.id, orderTypeRole))
                    titleList.add(OrderOp.PAY.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.PAY.id, orderTypeRole))
                    titleList.add(OrderOp.RECEIVE.status)
                    fragmentList.add(OrderFragment.newInstance(OrderOp.RECEIVE.id, orderTypeRole))
                }

                else -> {}
            }
            // For a role matching no branch, the lists end with one title and no fragments.
            val adapter = FragmentLazyStateAdapter(this, fragmentList)
            // setupTabs touches views, so it must run on the main thread.
            runOnUiThread { setupTabs(titleList, fragmentList, adapter) }
        }.start()
    }

    private fun setupTabs(
        titles: List<String>,
        fragmentList: List<Fragment>,
        adapter: FragmentLazyStateAdapter
    ) {
        binding.commonVp.apply {
            // Setting the limit to the page count keeps every tab's fragment alive once created.
            offscreenPageLimit = fragmentList.size
            setAdapter(adapter)
        }
        binding.commonTabLayout.apply {
            clearToast()
            // Each tab takes its label from titles at the same position as its page in the
            // adapter.
            TabLayoutMediator(binding.commonTabLayout, binding.commonVp) { tab, position ->
                bindTabTitle(titles, tab, position)
            }.attach()
        }
        // A title that is not found makes indexOf return -1; false switches pages without a scroll
        // animation.
        binding.commonVp.setCurrentItem(titles.indexOf(orderTypeName), false)
        // Closes the dialog opened in initView, only after the pager and tabs are attached.
        dismissLoadingDialog()
    }

    private fun bindTabTitle(titles: List<String>, tab: TabLayout.Tab, position: Int) {
        // position comes from the adapter, so titles needs at least as many entries as there are
        // fragments or this lookup throws.
        tab.text = titles[position]
    }
}
