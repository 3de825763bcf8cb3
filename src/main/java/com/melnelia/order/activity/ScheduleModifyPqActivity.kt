/*
 * Screen for creating or changing a production plan's day-by-day schedule. initView loads the plan
 * detail by planId. Its observer fills the header, stores deptId and colorType, and only then
 * requests the plan days, so both are set before the day pages are built. A background thread
 * builds one SchedulePqFragment per day and then hands them to the UI thread, which wires up the
 * pager and tabs. Each page reports edits into subListMap, and the save button sends that map's
 * values either as a new schedule or as an update, depending on whether a scheduleId was passed
 * in.
 */
package com.melnelia.order.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.entity.PlanScheduleEntity
import com.melnelia.base.entity.PlanScheduleSubListEntity
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.postRefreshSchedulesPq
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityScheduleModifyPqBinding
import com.melnelia.mine.fragment.SchedulePqFragment
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/app/scheduleModifyPq")
class ScheduleModifyPqActivity : BaseActivity<ActivityScheduleModifyPqBinding, CommonViewModel>() {

    /**
     * An empty value means a new schedule is being created. This one check picks the page title,
     * save versus update, fragment type 1 versus 2, and whether the work list refresh is posted.
     */
    private val scheduleId by lazy { intent?.getStringExtra("schedulesId") ?: "" }
    private var deptId = "" //产线id
    private var colorType = "" //产品色号
    /**
     * Keyed by capacityRecordId, so a later edit of the same record replaces the earlier one. Only
     * records that passed through a fragment's modify block are saved.
     */
    private val subListMap = HashMap<String, PlanScheduleSubListEntity>()
    private var orderNo = ""
    private var planId = ""
    /**
     * Kept in the same "MM/dd" form as the tab titles so it can be looked up among them.
     */
    private var arrivalDate = ""

    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(orderNo, planId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        planId = intent?.getStringExtra("id") ?: ""
        binding.modifyPqTitle.setTitle(if (scheduleId.isEmpty()) "新增排期" else "修改排期")
        initLoadSir(binding.rootLl)
        // Starts the load chain: plan detail first, then plan days from the detail observer.
        mViewModel.getPlanDetail(planId)
    }

    override fun loadErrorClick() {
        mViewModel.getPlanDetail(planId)
    }

    override fun onClick() {
        binding.save.invoke {
            clickEvent("P16_02", this@ScheduleModifyPqActivity, TrackOrderBean(orderNo, planId))
            val subListEntityList = subListMap.values.toList()
            // An empty map means no page reported an edit, so nothing is sent.
            if (subListEntityList.isEmpty()) {
                toast("没有能够保存的数据")
                return@invoke
            }
            showLoadingDialog()
            if (scheduleId.isEmpty()) {
                // For a new schedule, sub ids carried over from the pages are cleared so every row
                // is sent as a new entry.
                subListEntityList.forEach {
                    it.schedulesSubId = ""
                }
                mViewModel.saveSchedule(PlanScheduleEntity(planId, subListEntityList))
            } else {
                mViewModel.updateSchedule(PlanScheduleEntity(planId, subListEntityList))
            }
        }
    }

    override fun startObserve() {
        mViewModel.productPlanBean.observe(this) {
            orderNo = it.orderNo
            binding.productName.text = it.productName
            binding.time.text = it.arrivalTime
            // Reformats the arrival time to the tab title format; a date on 5 March becomes
            // "03/05".
            arrivalDate = TimeUtil.date2String(
                TimeUtil.string2Date(it.arrivalTime),
                SimpleDateFormat("MM/dd", Locale.CHINA)
            )
            binding.count.text = "${it.planCount}吨"
            binding.realityCount.text = "${it.realityCount}吨"
            deptId = it.deptId
            colorType = it.colorType
            // Requested here rather than in initView because the pages built from its result need
            // deptId and colorType.
            mViewModel.getPlanDays()
        }
        mViewModel.productPlanBeanErr.observe(this) {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.capacityPlanDaysBeanSuc.observe(this) {
            loadCapacityDaysAsync(it)
            showApiSuccess()
        }
        mViewModel.capacityPlanDaysBeanErr.observe(this) {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        // Posts the schedule refresh. The work list refresh is posted only when the schedule was
        // newly created, and the screen then closes.
        mViewModel.saveScheduleSuc.observe(this) {
            dismissLoadingDialog()
            toast("保存成功")
            postRefreshSchedulesPq()
            if (scheduleId.isEmpty()) {
                postRefreshWorkList(WorkTargetTypeOp.PLAN.type)
            }
            finish()
        }
        // The screen stays open with subListMap intact, so the user can save again.
        mViewModel.saveScheduleErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    private fun loadCapacityDaysAsync(capacityPlanDaysBeans: List<CapacityPlanDaysBean>) {
        // Fragments and dates are built off the main thread, and the UI work is posted back
        // through runOnUiThread.
        Thread {
            buildScheduleTabs(capacityPlanDaysBeans)
        }.start()
    }

    private fun buildScheduleTabs(capacityPlanDaysBeans: List<CapacityPlanDaysBean>) {
        val titles = mutableListOf<String>()
        val fragments = capacityPlanDaysBeans.map {
            titles.add(
                TimeUtil.date2String(
                    TimeUtil.string2Date(it.date),
                    SimpleDateFormat("MM/dd", Locale.CHINA)
                )
            )
            // Type 1 tells the page it is creating, type 2 that it is modifying the schedule given
            // by scheduleId.
            val scheduleType = if (scheduleId.isEmpty()) 1 else 2
            SchedulePqFragment.createFragment(
                scheduleType,
                scheduleId,
                deptId,
                colorType,
                TimeUtil.date2String(
                    TimeUtil.string2Date(it.date),
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                )
            ).withModifyBlock { item ->
                subListMap[item.capacityRecordId] = PlanScheduleSubListEntity(
                    item.capacityRecordId,
                    scheduleId,
                    item.productCount.toString(),
                    item.powerUpTime,
                    item.schedulesSubId
                )
            }
        }
        runOnUiThread {
            setupTabsAndPager(fragments, titles)
        }
    }

    private fun setupTabsAndPager(fragments: List<SchedulePqFragment>, titles: List<String>) {
        val fragmentAdapter =
            FragmentLazyStateAdapter(this, fragments.toMutableList() as ArrayList<Fragment>)
        // Keeps every day page alive so edits made on any tab stay in their fragments.
        // coerceAtLeast(1) is needed because ViewPager2 rejects a limit of 0 when there are no
        // days.
        binding.scheduleVp.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.scheduleVp.adapter = fragmentAdapter
        binding.scheduleTabLayout.clearToast()
        TabLayoutMediator(binding.scheduleTabLayout, binding.scheduleVp) { tab, position ->
            bindTabTitle(titles, tab, position)
        }.attach()
        // Selects the arrival day's tab; titles ["03/04","03/05"] with arrivalDate "03/05" give
        // index 1.
        val index = titles.indexOf(arrivalDate)
        binding.scheduleVp.currentItem = index
    }

    // 绑定单个选项卡标题
    private fun bindTabTitle(titles: List<String>, tab: TabLayout.Tab, position: Int) {
        // Titles and fragments were built in the same map pass, so a position matches the same day
        // in both lists.
        tab.text = titles[position]
    }

    override fun getPageTitle(): String {
        return binding.modifyPqTitle.title.toString()
    }

    override fun getDurationEventNo(): String {
        return "P16_01"
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
