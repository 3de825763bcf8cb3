/*
 * A read-only bottom sheet showing a rejection message and its date/time, each hidden when empty,
 * with a single button that closes it. Its height is capped at 40% of the screen.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.screenHeight
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.PopFinacialRejectPayBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 打款驳回信息弹窗
 */
class FinancialRejectPayPop(
    context: Context,
    private val contentStr: String,
    val dateTimeStr: String) : BottomPopupView(context){
    /**
     * Stays null until onCreate binds it to the popup's inflated view.
     */
    private var binding: PopFinacialRejectPayBinding? = null
    override fun getImplLayoutId() = R.layout.pop_finacial_reject_pay

    override fun getMaxHeight(): Int {
        // Caps the sheet at 40% of screen height, for example 2000 px becomes 800. Longer content
        // must fit within that limit.
        return (screenHeight*0.4f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopFinacialRejectPayBinding.bind(popupImplView)
        binding?.let {
            it.content.text = contentStr
            it.content.isVisible = contentStr.isNotEmpty()
            it.dateTime.text = dateTimeStr
            it.dateTime.isVisible = dateTimeStr.isNotEmpty()
            // The button only closes the sheet; no result is passed back.
            it.makeSure.invoke {
                dismiss()
            }
        }
    }
}
