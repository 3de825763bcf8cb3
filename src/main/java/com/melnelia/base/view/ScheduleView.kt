/*
 * Shows one capacity time slot from a CapacityListBean: the power-up time as HH:mm, the arranged
 * figure over the original capacity in tons, and a bar whose width is the arranged-to-total ratio,
 * capped at 1. The host chains bindClick to supply the add and row callbacks, then calls setDate
 * for each bean. setDate may write updateArrangedCapacity back into the bean, so the bean carries
 * state between calls. editStatus 1 or 2 shows the add area and adds productCount to the total;
 * any other value shows arrangedCapacity alone.
 */
package com.melnelia.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.melnelia.R
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ViewScheduleBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import kotlin.math.absoluteValue

class ScheduleView : LinearLayout {
    /**
     * Both constructors force-unwrap context, so a null context throws before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    /**
     * setDate attaches a handler to the add area that runs this with the bound bean; the empty
     * default means an unbound view ignores it.
     */
    private var addBlock: (CapacityListBean) -> Unit = {}

    private lateinit var binding: ViewScheduleBinding

    private var clickRoot: (CapacityListBean) -> Unit = {}

    private fun init() {
        orientation = LinearLayout.VERTICAL
        // Inflated without a parent and then added, so the binding root is this view's only child.
        binding = ViewScheduleBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun bindClick(
        addBlock: (CapacityListBean) -> Unit = {},
        clickRoot: (CapacityListBean) -> Unit = {}
    ): ScheduleView {
        // setDate's handlers read these fields when they fire, so calling bindClick after setDate
        // still takes effect.
        this.addBlock = addBlock
        this.clickRoot = clickRoot
        return this
    }

    /**
     * 显示该时间点的已排产能与总产能，并按占比设置进度宽度
     */
    fun setDate(data: CapacityListBean) {
        binding.root.invoke { clickRoot(data) }
        binding.addLl.isVisible = (data.editStatus == 1 || data.editStatus == 2)
        binding.addLl.invoke { addBlock(data) }
        binding.timeTv.text = TimeUtil.date2String(
            TimeUtil.string2Date(data.powerUpTime),
            SimpleDateFormat("HH:mm")
        )
        binding.totalTv.text = "/" + data.originalCapacity + "吨"

        // Computed only while null, so a bean passed in again keeps its first value even if its
        // counts change. For status 2 it subtracts productCount, e.g. arrangedCapacity 10 and
        // productCount 3 give 7.
        if (data.updateArrangedCapacity == null) {
            data.updateArrangedCapacity = when (data.editStatus) {
                1 -> data.arrangedCapacity
                2 -> data.arrangedCapacity - data.productCount
                else -> data.arrangedCapacity
            }
        }
        // Total used for the colour and the bar, rounded to two decimals for statuses 1 and 2; the
        // status 2 example above gives 7 + 3 = 10.
        val update = when (data.editStatus) {
            1 -> (DecimalFormat("0.00").format(data.arrangedCapacity +
                    data.productCount)).changeDouble()
            2 -> (DecimalFormat("0.00").format(data.updateArrangedCapacity!! +
                    data.productCount)).changeDouble()
            else -> {
                data.arrangedCapacity
            }
        }

        binding.showTv.text = when (data.editStatus) {
            1 -> {
                //不等于0 代表存在差值
                if (data.productCount.absoluteValue > 0.000001) {
                    data.arrangedCapacity.toString() + "+" + data.productCount
                } else {
                    data.arrangedCapacity.toString()
                }
            }
            2 -> {
                //不等于0 代表存在差值
                if (data.productCount.absoluteValue > 0.000001) {
                    data.updateArrangedCapacity.toString() + "+" + data.productCount
                } else {
                    data.updateArrangedCapacity.toString()
                }
            }
            else -> {
                data.arrangedCapacity.toString()
            }
        }

        // Mirrors showTv's text; it takes colorPrimary only when update exceeds originalCapacity.
        binding.capacityTv.text = binding.showTv.obtainText()
        binding.capacityTv.setTextColor(
            context.getCol(
                if (update > data.originalCapacity) R.color.colorPrimary else
                    R.color.primary_text
            )
        )
        // 按已排产能占总产能的比例设置进度宽度，最大为 1
        ConstraintSet().let {
            // Cloning first keeps the layout's other constraints, because applyTo replaces them
            // with this set. With update 10 and originalCapacity 8, per is 1.25, so the bar is
            // selected and its width is capped at 1.
            it.clone(binding.progressLayout)
            var per = (update / data.originalCapacity).toFloat()
            binding.progressView.isSelected = per > 1f
            if (per > 1f) {
                per = 1f
            } else if(update.absoluteValue <= 0.000001){
                per = 0f
            }
            it.constrainPercentWidth(R.id.progressTv, per)
            it.applyTo(binding.progressLayout)
        }

    }
}
