/*
 * Shows a bottom popup with one text field for a number, with a title, a second title and a tip
 * that appear only when their strings are non-empty. The keyboard is limited by `type` and the
 * length by `maxLength`. On submit, the typed value is checked against `min` and `max`, and a
 * toast whose wording depends on `toastType` appears if it is out of range. Otherwise the
 * formatted string from `getComment` is passed to `submitBlock` and the popup closes.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import com.melnelia.R
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.PopNumberEditBoxBinding
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

class NumberEditBoxPop(context: Context,
                       private val type: Int,
                       private val hintText: String = "",
                       private val text: String = "",
                       private val min: Float = 0F,
                       private val max: Float = Float.MAX_VALUE,
                       private val maxLength: Int = 12,
                       private val toastType: Int = DEFAULT_TOAST,
                       private val titleStr: String = "",
                       private val secondTitleStr: String = "",
                       private val tipStr: String = "",
                       private val submitBlock: (String) -> Unit) : BottomPopupView(context) {
    companion object {
        const val DEFAULT_TOAST = 0
        const val INT = 1
        const val FLOAT = 2
        const val PRODUCT_TOAST = 3
    }

    /**
     * Assigned in `onCreate` from the inflated popup view, so it must not be read before that
     * runs.
     */
    private lateinit var binding: PopNumberEditBoxBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_number_edit_box
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopNumberEditBoxBinding.bind(popupImplView)
        binding.title.setText(titleStr)
        binding.title.isVisible = titleStr.length>0
        binding.secondTitle.setText(secondTitleStr)
        binding.secondTitle.isVisible = secondTitleStr.length>0
        binding.tip.setText(tipStr)
        binding.tip.isVisible = tipStr.length>0
        binding.reason.setHint(hintText)
        // This replaces any filters set in the layout, and the field accepts at most `maxLength`
        // characters (12 by default).
        binding.reason.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // A `type` other than INT or FLOAT keeps the input type declared in the layout.
        when (type) {
            INT -> {
                binding.reason.inputType = InputType.TYPE_CLASS_NUMBER
            }
            FLOAT -> {
                binding.reason.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
        binding.reason.setText(text)
        // Puts the cursor after the prefilled text, so typing continues at the end.
        binding.reason.setSelection(text.length)
        binding.cancel.invoke {
            dismiss()
        }
        binding.submit.invoke {
            // The bounds are inclusive, so a value equal to `min` or `max` passes. The lower bound
            // is checked first, so only one toast is shown.
            if (binding.reason.obtainText().changeFloat()<min) {
                if (toastType == PRODUCT_TOAST) {
                    "此商品 $min 吨起购".toast()
                } else {
                    "输入范围不应小于${min}".toast()
                }
                return@invoke
            }
            if (binding.reason.obtainText().changeFloat()>max) {
                if (toastType == PRODUCT_TOAST) {
                    "此商品最多可购买 $max 吨".toast()
                } else {
                    "输入范围不能超过${max}".toast()
                }
                return@invoke
            }
            // The callback gets the formatted string, not the parsed float used for the range
            // check.
            submitBlock.invoke(getComment())
            dismiss()
        }
    }

    // Integer input is returned as typed; anything else is rounded to two decimals.
    private fun getComment():String {
        if (type == INT) {
            return binding.reason.text.toString()
        }
        // HALF_UP scaling gives "2.00" for a value of 2.0 and "3.15" for 3.145.
        val str = BigDecimal.valueOf(binding.reason.text.toString().changeDouble())
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
        return str
    }
}
