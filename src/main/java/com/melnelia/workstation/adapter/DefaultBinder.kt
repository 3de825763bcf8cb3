/*
 * Wraps ItemWorkDefaultBinding.bind as a function object that turns an already inflated item view
 * into its binding.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkDefaultBinding

class DefaultBinder : (View) -> ItemWorkDefaultBinding {
    override fun invoke(v: View): ItemWorkDefaultBinding = ItemWorkDefaultBinding.bind(v)
}
