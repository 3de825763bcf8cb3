/*
 * Shows one day's production capacity for a department and mixture-color type, along with a list
 * of scheduled entries, and lets the user edit them when the day is not historical. initView sets
 * the title and date, binds the list adapter and requests both today's capacity and the entry
 * list. startObserve turns the view model's results into screen state. The observer stores
 * todayCapacity and currentCapacity, and the day-row click handler reads them, so that dialog
 * works only after the first result arrives. A successful update of today's capacity triggers a
 * refetch of both.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.postRecentDayCapacity
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDayCapacityConfigBinding
import com.melnelia.mine.adapter.ScheduleViewAdapter
import java.text.SimpleDateFormat

@Route(path = "/app/dayCapacityConfig")
class DayCapacityConfigActivity : BaseActivity<ActivityDayCapacityConfigBinding, CommonViewModel>() {
    /**
     * Stays null until the first today-capacity result arrives.
     */
    private var todayCapacity: CapacityTodayBean? = null

    @Autowired(name = "deptId")
    @JvmField
    var deptId: String = ""

    @Autowired(name = "capacityIsHistory")
    @JvmField
    var capacityIsHistory: Boolean = true

    @Autowired(name = "mixtureColorType")
    @JvmField
    var mixtureColorType: String = ""

    /**
     * Expected in yyyy-MM-dd form, because initView parses it with that pattern.
     */
    @Autowired(name = "capacityDate")
    @JvmField
    var capacityDate: String = ""

    /**
     * Holds the displayed capacity and the dialog's prefilled text. It stays empty until the
     * observer runs.
     */
    private var currentCapacity = ""

    private val scheduleAdapter by lazy {
        ScheduleViewAdapter { item, _ ->
            if (!capacityIsHistory) {
                // The dialog is prefilled with the item's original capacity and its power-up time,
                // reduced to hours and minutes.
                DialogUtil.showScheduleModifyBox(
                    this@DayCapacityConfigActivity,
                    14,
                    item.originalCapacity.toString(),
                    capacityDate,
                    TimeUtil.date2String(
                        TimeUtil.string2Date(item.powerUpTime),
                        SimpleDateFormat("HH:mm")
                    )
                ) {
                    // The item is changed in place, using the entered text converted by
                    // changeDouble, before the request is sent.
                    item.originalCapacity = it.changeDouble()
                    showLoadingDialog()
                    mViewModel.updateCapacityRecord(item)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dayCapacityTb.setTitle(
            "每日产能配置（${MixtureColorOp.typeOf(mixtureColorType).des}）"
        )
        // Converts capacityDate from the dash-separated form into the year/month/day form with
        // Chinese suffixes.
        binding.todayTv.text = TimeUtil.date2String(
            TimeUtil.string2Date(
                capacityDate,
                SimpleDateFormat("yyyy-MM-dd")
            ), SimpleDateFormat("yyyy年MM月dd日")
        )
        binding.dayCapacityRcv.linearLayoutVertical().bindAdapter(scheduleAdapter)
        initLoadSir(binding.nsvRoot)
        // The two requests run independently. Only the list result switches the load-state view,
        // through showApiSuccess.
        mViewModel.getTodayPlanCapacity(deptId, mixtureColorType, capacityDate)
        mViewModel.getPlanCapacityList(deptId, mixtureColorType, capacityDate)
    }

    override fun onClick() {
        binding.dayCsl.invoke {
            if (!capacityIsHistory) {
                DialogUtil.showScheduleModifyBox(
                    this@DayCapacityConfigActivity,
                    13,
                    currentCapacity,
                    capacityDate
                ) {
                    // If today's capacity has not loaded yet, confirming the dialog does nothing.
                    todayCapacity?.let { bean ->
                        bean.currentCapacity = it
                        showLoadingDialog()
                        mViewModel.updateTodayCapacity(bean)
                    }
                }
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun startObserve() {
        mViewModel.capacityTodayBeanSuc.observe(this) {
            todayCapacity = it
            // Fall back to the original capacity when no current value is set
            currentCapacity =
                if (it.currentCapacity.isEmpty()) it.originalCapacity else it.currentCapacity
            // A value of 120 becomes "120吨".
            binding.unit.text = "${currentCapacity}吨"
        }
        // Errors are ignored, so the unit label keeps its previous text.
        mViewModel.capacityTodayBeanErr.observe(this) {}
        mViewModel.capacityListBeanSuc.observe(this) {
            scheduleAdapter.setList(it)
            showApiSuccess()
        }

        mViewModel.capacityListBeanErr.observe(this) {
            // Chooses the no-network page or the generic error page based on the failure.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        // Notifies listeners through postRecentDayCapacity, then reloads today's capacity and the
        // list, passing null and true as the list call's extra arguments.
        mViewModel.updateCapacityTodaySuc.observe(this) {
            postRecentDayCapacity()
            mViewModel.getTodayPlanCapacity(deptId, mixtureColorType, capacityDate)
            mViewModel.getPlanCapacityList(deptId, mixtureColorType, capacityDate, null, true)
            dismissLoadingDialog()
        }
        // The bean keeps the value assigned in the dialog callback, while currentCapacity and the
        // label still show the last loaded value.
        mViewModel.updateCapacityTodayErr.observe(this) {
            toast(it)
            dismissLoadingDialog()
        }
    }
}
