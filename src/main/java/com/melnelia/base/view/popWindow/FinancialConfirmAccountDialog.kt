/*
 * A centered dialog that shows an arrival time, an amount and a remark for confirming a receipt.
 * Cancel only closes it, while confirm runs submitBlock and then closes it.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.DialogFinancialConfirmAccountBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 确认到账弹窗
 */
class FinancialConfirmAccountDialog(
    context: Context,
    private val arriveTimeStr: String,
    private val arrivePriceStr: String,
    private val remarkStr: String,
    private val submitBlock: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogFinancialConfirmAccountBinding.bind(popupImplView)
        binding.arriveTime.text = arriveTimeStr
        binding.arrivePrice.text = arrivePriceStr
        // An empty remark shows a fixed default caption instead of a blank line.
        binding.remark.text = remarkStr.ifEmpty { "确认到账" }
        binding.cancel.invoke {
            dismiss()
        }
        binding.makeSure.invoke {
            // The callback runs before dismiss, so the caller's work starts while the dialog is
            // still on screen.
            submitBlock.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_financial_confirm_account
    }
}
