/* Stand-in for TitleBar's CommonBarStyle (com.github.getActivity:TitleBar, not served): creates the three text views. */
package com.hjq.bar.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView

abstract class CommonBarStyle : ITitleBarStyle {
    private fun textView(context: Context, sp: Float) = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = sp
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        isSingleLine = true
    }

    override fun createLeftView(context: Context): TextView = textView(context, 14f)
    override fun createTitleView(context: Context): TextView = textView(context, 17f)
    override fun createRightView(context: Context): TextView = textView(context, 14f)
    override fun getTitleBarBackground(context: Context): Drawable? = null
    override fun getLeftTitleBackground(context: Context): Drawable? = null
    override fun getRightTitleBackground(context: Context): Drawable? = null
    override fun getBackButtonDrawable(context: Context): Drawable? = null
    override fun getLineDrawable(context: Context): Drawable? = null
    override fun getLeftTitleColor(context: Context): ColorStateList? = null
    override fun getTitleColor(context: Context): ColorStateList? = null
    override fun getRightTitleColor(context: Context): ColorStateList? = null
}
