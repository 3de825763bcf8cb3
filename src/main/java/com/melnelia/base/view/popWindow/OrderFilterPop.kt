/*
 * Bottom popup that lets the user pick one cost-price comparison filter and passes the chosen op's
 * type string to makeSureBlock. onCreate copies the incoming op into a working field and wires
 * each option view to select itself, deselect the other two and update that field. It then replays
 * a click on the option matching the passed-in op, so that option shows as selected when the popup
 * opens. Confirm reports the working op and dismisses.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.op.CostPriceQueryOp
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.PopOrderFilterBinding
import com.lxj.xpopup.core.BottomPopupView

class OrderFilterPop(
    context: Context,
    private val costPriceQueryOp: CostPriceQueryOp,
    private val makeSureBlock: (CostPriceQueryOp: String) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopOrderFilterBinding

    /**
     * Working selection, reported to the caller only when makeSure is clicked; tapping an option
     * alone changes nothing outside the popup.
     */
    private var currentCostPriceQueryOp: CostPriceQueryOp = CostPriceQueryOp.DEFAULT

    override fun getImplLayoutId(): Int {
        return R.layout.pop_order_filter
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set before the `when` at the end, which reads this field to pick the option to
        // re-select.
        currentCostPriceQueryOp = costPriceQueryOp
        binding = PopOrderFilterBinding.bind(popupImplView)
        binding.apply {
            reset.invoke(false) {
                greaterTv.isSelected = false
                equalTv.isSelected = false
                lessThanTv.isSelected = false
                currentCostPriceQueryOp = CostPriceQueryOp.DEFAULT
                // Reset confirms at once, so the caller receives DEFAULT's type and the popup
                // closes without a second tap.
                makeSure.performClick()
            }
            lessThanTv.invoke(false) {
                greaterTv.isSelected = false
                equalTv.isSelected = false
                lessThanTv.isSelected = true
                currentCostPriceQueryOp = CostPriceQueryOp.LESS_THAN
            }
            equalTv.invoke(false) {
                greaterTv.isSelected = false
                equalTv.isSelected = true
                lessThanTv.isSelected = false
                currentCostPriceQueryOp = CostPriceQueryOp.EQUAL
            }
            greaterTv.invoke(false) {
                greaterTv.isSelected = true
                equalTv.isSelected = false
                lessThanTv.isSelected = false
                currentCostPriceQueryOp = CostPriceQueryOp.GREATER_THAN
            }
            makeSure.invoke(false) {
                makeSureBlock.invoke(currentCostPriceQueryOp.type)
                dismiss()
            }
        }

        // Restore the selection for the filter passed in
        when (currentCostPriceQueryOp) {
            CostPriceQueryOp.LESS_THAN -> binding.lessThanTv.performClick()
            CostPriceQueryOp.EQUAL -> binding.equalTv.performClick()
            CostPriceQueryOp.GREATER_THAN -> binding.greaterTv.performClick()
            else -> {}
        }
    }
}
