/*
 * Stand-in for ViewBindingKTX's base module (com.github.DylanCaiCoding.ViewBindingKTX, not served): finds the
 * ViewBinding class among the generic arguments of an activity's or fragment's class and calls its inflate().
 */
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater).let { @Suppress("UNCHECKED_CAST") (it as VB) }

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attach).let { @Suppress("UNCHECKED_CAST") (it as VB) }

    private fun bindingClass(owner: Any): Class<*> {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("no ViewBinding type argument on ${owner.javaClass.name}")
    }
}
