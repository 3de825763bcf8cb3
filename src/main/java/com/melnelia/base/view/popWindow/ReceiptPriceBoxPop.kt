/*
 * Shows one repayment record in a bottom popup: amount, remark and receipt photo. onCreate binds
 * the pop_receipt_price_box layout from getImplLayoutId and fills it once. The remark label,
 * remark text and image are hidden when their strings are empty, and tapping the image opens a
 * single-image preview of the receipt photo.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.FinancialSettlementBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.PopReceiptPriceBoxBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description:回款记录弹窗
 */
class ReceiptPriceBoxPop(
    context: Context,
    val receipt: FinancialSettlementBean
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: PopReceiptPriceBoxBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopReceiptPriceBoxBinding.bind(popupImplView)
        binding.apply {
            receiptPrice.text = receipt.receiptPrice
            remark.text = receipt.remark
            remarkTv.isVisible = receipt.remark.isNotEmpty()
            remark.isVisible = receipt.remark.isNotEmpty()
            // The load runs even for an empty URL; the next line hides the view in that case.
            GlideUtil.loadUrl(img, receipt.receiptPhoto)
            img.isVisible = receipt.receiptPhoto.isNotEmpty()
            img.invoke {
                // The preview receives the same URL that was loaded into the image.
                PreviewUtil.singlePreview(this, receipt.receiptPhoto, context)
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_receipt_price_box
    }

}
