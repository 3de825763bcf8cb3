/*
 * Exposes ItemWorkRefundBinding.bind as a function object that maps an inflated view to its
 * binding.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkRefundBinding

class RefundBinder : (View) -> ItemWorkRefundBinding {
    override fun invoke(v: View): ItemWorkRefundBinding = ItemWorkRefundBinding.bind(v)
}
