/*
 * A bottom sheet that shows a points value and a list of usage choices from chooseEntity. Tapping
 * a row asks the adapter to change the selection to that position. Confirm looks up the selected
 * rows and, if there is one, passes its price together with the constructor's integral string to
 * makeSureBlock before closing.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.IntegralChooseEntity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.adapter.IntegralChooseAdapter
import com.melnelia.databinding.PopIntegralChooseBinding
import com.lxj.xpopup.core.BottomPopupView

class IntegralChoosePop(
    context: Context,
    private val integral: String,
    private val chooseEntity: List<IntegralChooseEntity>,
    private val makeSureBlock: (price: String, integral: String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_integral_choose

    override fun onCreate() {
        super.onCreate()
        val binding = PopIntegralChooseBinding.bind(popupImplView)

        binding.integralTv.text = integral
        val adapter = IntegralChooseAdapter()
        // Sets a vertical linear layout, binds the adapter and routes row taps to changeSel. The
        // setList call that follows then fills the list with chooseEntity.
        binding.integralRcv.linearLayoutVertical().bindAdapter(adapter).addOnItemClickListener { _, _, position ->
            adapter.changeSel(position)
        }.setList(chooseEntity)
        binding.makeSure.invoke {
            // Scans the adapter's current data instead of tracking a position. If several rows are
            // flagged, the first one in list order wins.
            adapter.data.filter { it.isSelected }.let {
                if (it.isNullOrEmpty()) {
                    // With nothing selected, a toast asks the user to choose a usage option.
                    // return@invoke leaves only this click handler, so the sheet stays open.
                    toast("请先选择积分使用方式")
                    return@invoke
                }
                // The integral passed back is the constructor's string unchanged; only the price
                // comes from the chosen entry.
                makeSureBlock.invoke(it[0].price, integral)
                dismiss()
            }
        }
    }
}
