/*
 * Function object that binds an inflated view to ItemWorkDispatchBinding by delegating to the
 * generated bind method.
 */
package com.melnelia.workstation.adapter

import android.view.View
import com.melnelia.databinding.ItemWorkDispatchBinding

class DispatchBinder : (View) -> ItemWorkDispatchBinding {
    override fun invoke(v: View): ItemWorkDispatchBinding = ItemWorkDispatchBinding.bind(v)
}
