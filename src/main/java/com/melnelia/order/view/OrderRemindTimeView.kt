/*
 * Shows a formatted remaining-time value and a hint line in an inflated layout stacked vertically.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.melnelia.base.util.timeConversion
import com.melnelia.databinding.ViewOrderRemainTimeBinding

class OrderRemindTimeView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var binding: ViewOrderRemainTimeBinding

    init {
        orientation = VERTICAL
        binding = ViewOrderRemainTimeBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    /**
     * timeConversion formats time. The default hint asks the user to finish the transfer within
     * the time limit, or the order closes automatically.
     */
    fun setRemindTime(time: Long, hint: String = "请在规定时间内完成转账，超时订单将自动关闭") {
        binding.time.text = timeConversion(time)
        binding.tip.text = hint
    }
}
