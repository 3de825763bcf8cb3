/*
 * A centered dialog for confirming a settlement. It shows the receipt amount, a remark and an
 * image loaded from url; the remark and image are each hidden when their string is empty. Cancel
 * only closes it, while confirm runs submitBlock and then closes it.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.DialogFinancialConfirmSettleBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 确认结算弹窗
 */
class FinancialConfirmSettleDialog(
    context: Context,
    private val receiptPriceStr:String,
    private val remarkStr: String,
    private val url: String,
    private val submitBlock: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_financial_confirm_settle
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogFinancialConfirmSettleBinding.bind(popupImplView)
        binding.receiptPrice.text = receiptPriceStr
        binding.remark.text = remarkStr
        // An empty remark hides the view rather than falling back to a default text.
        binding.remark.isVisible = remarkStr.isNotEmpty()
        GlideUtil.loadUrl(binding.img, url)
        // The load call above is made even for an empty url; this line is what hides the image
        // view in that case.
        binding.img.isVisible = url.isNotEmpty()
        binding.cancel.invoke {
            dismiss()
        }
        binding.makeSure.invoke {
            submitBlock.invoke()
            dismiss()
        }
    }
}
