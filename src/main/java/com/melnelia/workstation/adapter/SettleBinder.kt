/*
 * Delegates to ItemWorkSettleBinding.bind, so an inflated view can be mapped to its binding
 * through a function type.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkSettleBinding

class SettleBinder : (View) -> ItemWorkSettleBinding {
    override fun invoke(v: View): ItemWorkSettleBinding = ItemWorkSettleBinding.bind(v)
}
