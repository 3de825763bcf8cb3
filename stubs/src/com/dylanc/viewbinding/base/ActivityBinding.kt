/* Stand-in for ViewBindingKTX's ActivityBinding and its delegate (not served). */
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB
    fun Activity.setContentViewWithBinding()
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private var _binding: VB? = null
    override val binding: VB get() = requireNotNull(_binding) { "setContentViewWithBinding() was not called" }

    override fun Activity.setContentViewWithBinding() {
        _binding = ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater).also { setContentView(it.root) }
    }
}
