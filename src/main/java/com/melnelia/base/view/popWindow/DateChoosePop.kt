/*
 * Shows a bottom popup for picking either a date or a full date and time. The chosen fields go as
 * strings to one of two callbacks, and then the popup closes. The dateOrTime value fixed at
 * construction decides which wheel and which callback are used.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.PopDateChooseBinding
import com.lxj.xpopup.core.BottomPopupView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 * Both callbacks default to doing nothing, so a caller passes only the one that matches
 * dateOrTime.
 */
class DateChoosePop(
    context: Context,
    private val dateOrTime: Int,
    private val dateMode: Int,
    private val dateEntity:DateEntity = DateEntity.today(),
    private val blockDate: ((String,String,String) -> Unit) = { _, _, _ -> },
    private val blockDateTime: ((String,String,String,String,String,String) -> Unit) = { _,_, _, _, _, _ -> },
): BottomPopupView(context){

    // With any other dateOrTime value, no confirm action is set and only cancel works.
    companion object{
        const val DATE = 1
        const val DATE_TIME = 2
    }

    private lateinit var binding: PopDateChooseBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopDateChooseBinding.bind(popupImplView)
        if (dateOrTime == DATE){
            binding.dateWheel.visible()
            binding.timeWl.gone()
            // selectable range: ten years back to ten years ahead
            binding.dateWheel.setRange(DateEntity.yearOnFuture(-10),  DateEntity.yearOnFuture(10),dateEntity)
            binding.dateWheel.setDateMode(dateMode)
            // Mode 1 labels only the first column, and any other mode labels the first two.
            if (dateMode == 1){
                binding.dateWheel.setDateLabel("年", "", "")
            }else{
                binding.dateWheel.setDateLabel("年", "月", "")
            }

            binding.makeSure.invoke {
                // The year goes through toString, while the month and day go through
                // formatMonthOrDay.
                blockDate(
                    binding.dateWheel.selectedYear.toString(),
                    TimeUtil.formatMonthOrDay(binding.dateWheel.selectedMonth),
                    TimeUtil.formatMonthOrDay(binding.dateWheel.selectedDay),
                )
                dismiss()
            }
        }else if (dateOrTime == DATE_TIME){
            // No range or initial value is set on timeWl, so dateEntity has no effect in this
            // mode.
            binding.dateWheel.gone()
            binding.timeWl.visible()
            binding.makeSure.invoke {
                blockDateTime(
                    binding.timeWl.selectedYear.toString(),
                    TimeUtil.formatMonthOrDay(binding.timeWl.selectedMonth),
                    TimeUtil.formatMonthOrDay(binding.timeWl.selectedDay),
                    TimeUtil.formatMonthOrDay(binding.timeWl.selectedHour),
                    TimeUtil.formatMonthOrDay(binding.timeWl.selectedMinute),
                    TimeUtil.formatMonthOrDay(binding.timeWl.selectedSecond),
                )
                dismiss()
            }

        }
        // Cancel closes the popup without calling either callback.
        binding.cancel.invoke {
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_date_choose
    }
}
