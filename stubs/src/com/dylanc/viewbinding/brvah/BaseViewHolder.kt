/* Stand-in for ViewBindingKTX's BRVAH helper (not served): a holder's binding, made once by bind and kept in its tag. */
package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    itemView.getTag(Int.MAX_VALUE) as? VB ?: bind(itemView).also { itemView.setTag(Int.MAX_VALUE, it) }
