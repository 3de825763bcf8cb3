/*
 * Wraps ItemWorkUrgeBinding.bind, turning an inflated view into its binding through a
 * View-to-binding function.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkUrgeBinding

class UrgeBinder : (View) -> ItemWorkUrgeBinding {
    override fun invoke(v: View): ItemWorkUrgeBinding = ItemWorkUrgeBinding.bind(v)
}
