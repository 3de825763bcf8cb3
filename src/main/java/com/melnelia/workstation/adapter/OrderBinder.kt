/*
 * Converts an already inflated order item view into its ItemWorkOrderBinding through the generated
 * bind call.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkOrderBinding

class OrderBinder : (View) -> ItemWorkOrderBinding {
    override fun invoke(v: View): ItemWorkOrderBinding = ItemWorkOrderBinding.bind(v)
}
