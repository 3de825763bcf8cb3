/*
 * Bottom sheet with one numeric field, set up for one of three cases chosen by titleType: editing
 * a day's capacity, editing a time slot's capacity, or adding a schedule in tonnes. onCreate fills
 * the labels for that case and decides whether the field takes whole or decimal numbers, then
 * prefills it from numberValue. Submitting formats the entered text according to that decision and
 * passes it to submitBlock before dismissing.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import android.text.InputType
import com.melnelia.R
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.PopScheduleModifyBinding
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal
import kotlin.math.absoluteValue

/**
 * 1. 修改当日产能
 * 2. 修改时段产能
 * 3. 新增排期(产能)
 */
class ScheduleModifyPop constructor(
    context: Context,
    private val titleType: Int,
    private val numberValue: String = "",
    private val ymsStr: String = "",
    private val durationStr: String = "",
    private val submitBlock: (String) -> Unit
) : BottomPopupView(context) {
    /**
     * Chosen in onCreate from titleType, it controls both the field's input type and how
     * getComment formats the result. An unknown titleType leaves it at INT.
     */
    private var type:Int = INT
    private lateinit var binding: PopScheduleModifyBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_schedule_modify
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopScheduleModifyBinding.bind(popupImplView)
        this.binding = binding

        when(titleType){
            MODIFY_DAY_CAPACITY -> {
                type = INT
                binding.title.text = "修改当日产能"
                binding.date.text = ""
                binding.date.invisible()
                binding.time.text = ""
                binding.time.invisible()
                binding.number.hint = "请输入当日产能"
                binding.tip.visible()
                binding.tip.text = "注：1.修改后重置当日每小时产能"
            }
            MODIFY_DURATION_CAPACITY -> {
                type = INT
                binding.title.text = "修改时段产能"
                binding.date.text = ymsStr
                binding.date.visible()
                binding.time.text = durationStr
                binding.time.visible()
                binding.number.hint = "请输入时段产能"
                binding.tip.visible()
                binding.tip.text = "注：1.只修改当日此时段产能"
            }
            MODIFY_PQ -> {
                type = FLOAT
                binding.title.text = "新增排期"
                binding.date.text = ymsStr
                binding.date.visible()
                binding.time.text = durationStr
                binding.time.visible()
                binding.number.hint = "请输入排期吨数"
                binding.tip.gone()
                binding.tip.text = ""
            }
            else -> {
                binding.title.text = ""
                binding.date.text = ""
                binding.date.invisible()
                binding.time.text = ""
                binding.time.invisible()
                binding.number.hint = ""
                // With an unknown titleType both buttons are disabled, so the sheet cannot be
                // closed or submitted through them.
                binding.cancel.isEnabled = false
                binding.submit.isEnabled = false
                binding.tip.gone()
                binding.tip.text = ""
            }
        }

        // Treats values within 0.000001 of zero, such as "0" or "-0.0000001", as absent so the
        // field shows its hint instead of a zero.
        val isZero = numberValue.changeDouble().absoluteValue <= 0.000001


        when(type){
            INT -> {
                binding.number.inputType = InputType.TYPE_CLASS_NUMBER
                // Drops the fraction toward zero, so "12.7" becomes "12" and "-3.9" becomes "-3".
                val string = "${numberValue.changeDouble().toInt()}"
                binding.number.setText(if (isZero) "" else string)
                // Puts the cursor after the prefilled digits so typing appends to them.
                binding.number.setSelection(if (isZero) 0 else string.length)
            }
            FLOAT -> {
                binding.number.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                val string = "${numberValue.changeDouble().toFloat()}"
                binding.number.setText(if (isZero) "" else string)
                binding.number.setSelection(if (isZero) 0 else string.length)
            }
        }

        binding.cancel.invoke {
            dismiss()
        }

        binding.submit.invoke {
            submitBlock.invoke(getComment())

            dismiss()
        }
    }

    /**
     * INT returns the text exactly as typed. Otherwise the text is parsed and rounded half-up to
     * two decimals, so "2.345" gives "2.35" and "5" gives "5.00".
     */
    private fun getComment(): String {
        return if (type == INT) binding.number.text.toString()
        else BigDecimal.valueOf(binding.number.text.toString().changeDouble()).setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toString()
    }

    /**
     * Callers pass one of the first three values as titleType, and INT and FLOAT are the two
     * values of type.
     */
    companion object {
        const val MODIFY_DAY_CAPACITY = 13
        const val MODIFY_DURATION_CAPACITY = 14
        const val MODIFY_PQ = 15

        const val INT = 1
        const val FLOAT = 2
    }
}
