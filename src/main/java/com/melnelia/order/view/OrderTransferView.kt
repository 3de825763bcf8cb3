/*
 * Shows an order's transfer amount with a currency sign and copies the bare amount to the
 * clipboard; setMoney replaces both on each call.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.base.util.ClipboardUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ViewOrderTransferBinding

class OrderTransferView : LinearLayout {
    private var binding: ViewOrderTransferBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        binding = ViewOrderTransferBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    fun setMoney(orderPrice: String) {
        binding.run {
            transferMoney.text = "￥$orderPrice"
            // The copy action captures orderPrice rather than the shown text, so the clipboard
            // gets the amount without "￥".
            copyTransferMoney.invoke {
                ClipboardUtil.copyText(context, orderPrice)
            }
        }
    }
}
