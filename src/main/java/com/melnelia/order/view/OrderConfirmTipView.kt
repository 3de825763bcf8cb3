/*
 * Switches a confirmation tip between a salesperson version and a customer version.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ViewOrderConfirmTipBinding

class OrderConfirmTipView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderConfirmTipBinding

    init {
        this.orientation = VERTICAL

        binding = ViewOrderConfirmTipBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    fun showSaleContent() {
        binding.saleContent.visible()
        // Invisible hides the customer text and the tip but keeps their layout space while the
        // sale text is shown.
        binding.userContent.invisible()
        binding.tip.invisible()
    }

    fun showUserContent() {
        binding.userContent.visible()
        binding.tip.visible()
        // Gone, unlike invisible above, takes the sale text out of the layout so it leaves no
        // blank space.
        binding.saleContent.gone()
    }

}
