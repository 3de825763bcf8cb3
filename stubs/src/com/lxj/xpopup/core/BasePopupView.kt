/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves: a popup is a view laid
 * over the activity's window, with its content inflated from getImplLayoutId() on the first show.
 */
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class BasePopupView(context: Context) : FrameLayout(context) {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    lateinit var popupImplView: View
    private var created = false
    protected open val contentGravity = Gravity.CENTER

    open fun getImplLayoutId(): Int = 0

    open fun getMaxHeight(): Int = 0

    protected open fun onCreate() {}

    fun show(): BasePopupView {
        val activity = activityOf(context) ?: return this
        if (!created) {
            created = true
            isClickable = true
            setOnClickListener { if (dismissOnTouchOutside) dismiss() }
            popupImplView = if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            else createImplView()
            popupImplView.isClickable = true
            val lp = popupImplView.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.gravity = contentGravity
            addView(popupImplView, lp)
            onCreate()
        }
        setBackgroundColor(if (hasShadowBg) Color.parseColor("#7F000000") else Color.TRANSPARENT)
        if (parent == null) {
            (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        return this
    }

    protected open fun createImplView(): View = FrameLayout(context)

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    fun smartDismiss() = dismiss()

    override fun measureChildWithMargins(child: View, wSpec: Int, wUsed: Int, hSpec: Int, hUsed: Int) {
        val max = getMaxHeight()
        val spec = if (max > 0 && child === popupImplView)
            MeasureSpec.makeMeasureSpec(minOf(max, MeasureSpec.getSize(hSpec)), MeasureSpec.AT_MOST) else hSpec
        super.measureChildWithMargins(child, wSpec, wUsed, spec, hUsed)
    }

    private fun activityOf(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> activityOf(c.baseContext)
        else -> null
    }
}
