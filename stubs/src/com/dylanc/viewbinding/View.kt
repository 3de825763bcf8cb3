/*
 * Stand-in for ViewBindingKTX's view and view-holder helpers (com.github.DylanCaiCoding.ViewBindingKTX, not
 * served): the binding of a view is made once by the binding class's static bind(View) and kept in the view's tag.
 */
package com.dylanc.viewbinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB =
    getTag(clazz.hashCode()) as? VB ?: (clazz.getMethod("bind", View::class.java).invoke(null, this) as VB)
        .also { setTag(clazz.hashCode(), it) }

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.getBinding(): VB = itemView.getBinding(VB::class.java)

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.withBinding(block: VB.() -> Unit): VB = getBinding<VB>().apply(block)
