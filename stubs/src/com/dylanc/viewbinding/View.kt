/*
 * Stand-in for ViewBindingKTX's view and view-holder helpers (com.github.DylanCaiCoding.ViewBindingKTX, not
 * served): the binding of a view is made once by the binding class's static bind(View) and kept in the view's tag.
 */
package com.dylanc.viewbinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** a tag key of the app's kind (View.setTag refuses keys below 0x02000000), the same for a class in every class loader */
private fun tagKey(clazz: Class<*>) = clazz.name.hashCode() or 0x7f000000

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB =
    getTag(tagKey(clazz)) as? VB ?: (clazz.getMethod("bind", View::class.java).invoke(null, this) as VB)
        .also { setTag(tagKey(clazz), it) }

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.getBinding(): VB = itemView.getBinding(VB::class.java)

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.withBinding(block: VB.() -> Unit): VB = getBinding<VB>().apply(block)
