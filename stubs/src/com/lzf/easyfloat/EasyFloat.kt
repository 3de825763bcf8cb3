/*
 * Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry here serves: an in-app floating view
 * laid over the activity's content at a given place, shown, hidden and dismissed by its tag.
 */
package com.lzf.easyfloat

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class EasyFloat private constructor() {

    fun interface OnInvokeView {
        fun invoke(view: View)
    }

    class Builder(private val activity: Activity) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var x = 0
        private var y = 0
        private var widthMatch = false
        private var heightMatch = false
        private var gravity = Gravity.START or Gravity.TOP
        private var tag = ""

        fun setDragEnable(dragEnable: Boolean) = this

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setLocation(x: Int, y: Int) = apply { this.x = x; this.y = y }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply { this.gravity = gravity or Gravity.TOP }

        fun setLayoutChangedGravity(gravity: Int) = this

        fun setTag(floatTag: String?) = apply { tag = floatTag.orEmpty() }

        fun show() {
            dismiss(tag)
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            val params = FrameLayout.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity
            ).apply { leftMargin = x; topMargin = y }
            content.addView(view, params)
            floats[tag] = view
            invokeView?.invoke(view)
        }
    }

    companion object {
        private val floats = HashMap<String, View>()

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[tag.orEmpty()]?.visibility = View.VISIBLE
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            floats[tag.orEmpty()]?.visibility = View.GONE
        }

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            floats.remove(tag.orEmpty())?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
    }
}
