/*
 * Bottom sheet that lets the user pick one time range (all, today or tomorrow) and hands the
 * choice back as a type string. onCreate wires the three options so that each keeps exactly one
 * option selected and records it. It then clicks the option matching the starting range, and
 * confirming passes the recorded range to makeSureBlock and closes the sheet.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.op.TimeIntervalOp
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.PopScheduleFilterBinding
import com.lxj.xpopup.core.BottomPopupView

class ScheduleFilterPop constructor(
    context: Context,
    private val timeIntervalOp: TimeIntervalOp,
    private val makeSureBlock: (String) -> Unit
) : BottomPopupView(context) {
    /**
     * Holds the range last picked, and this is what confirming reports rather than the constructor
     * value.
     */
    private var currentTimeIntervalOp = TimeIntervalOp.TODAY
    private lateinit var binding: PopScheduleFilterBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_schedule_filter
    }

    override fun onCreate() {
        super.onCreate()

        currentTimeIntervalOp = timeIntervalOp

        val binding = PopScheduleFilterBinding.bind(popupImplView)
        this.binding = binding

        // Works only because performClick runs the handlers registered through invoke, so the
        // tomorrow handler updates the selection before the confirm handler reads it.
        binding.reset.invoke(isDelay = false) {
            // 重置：选中明天并直接确定
            binding.tomorrowTv.performClick()

            binding.makeSure.performClick()
        }
        binding.allTv.invoke(isDelay = false) {
            binding.allTv.isSelected = true
            binding.todayTv.isSelected = false
            binding.tomorrowTv.isSelected = false
            currentTimeIntervalOp = TimeIntervalOp.ALL
        }
        binding.todayTv.invoke(isDelay = false) {
            binding.allTv.isSelected = false
            binding.todayTv.isSelected = true
            binding.tomorrowTv.isSelected = false
            currentTimeIntervalOp = TimeIntervalOp.TODAY
        }
        binding.tomorrowTv.invoke(isDelay = false) {
            binding.allTv.isSelected = false
            binding.todayTv.isSelected = false
            binding.tomorrowTv.isSelected = true
            currentTimeIntervalOp = TimeIntervalOp.TOMORROW
        }

        binding.makeSure.invoke(isDelay = false) {
            makeSureBlock.invoke(currentTimeIntervalOp.type)
            dismiss()
        }

        // Runs after all handlers are registered, so the matching click both highlights the option
        // and sets currentTimeIntervalOp. Any other value selects no option here, while
        // currentTimeIntervalOp keeps the constructor value.
        when(timeIntervalOp){
            TimeIntervalOp.ALL -> binding.allTv.performClick()
            TimeIntervalOp.TODAY -> binding.todayTv.performClick()
            TimeIntervalOp.TOMORROW -> binding.tomorrowTv.performClick()
            else -> {}
        }
    }
}
