/* Stand-in for TitleBar's style interface (com.github.getActivity:TitleBar, not served). */
package com.hjq.bar.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.TextView

interface ITitleBarStyle {
    fun createLeftView(context: Context): TextView
    fun createTitleView(context: Context): TextView
    fun createRightView(context: Context): TextView
    fun getTitleBarBackground(context: Context): Drawable?
    fun getLeftTitleBackground(context: Context): Drawable?
    fun getRightTitleBackground(context: Context): Drawable?
    fun getBackButtonDrawable(context: Context): Drawable?
    fun getLineDrawable(context: Context): Drawable?
    fun getLeftTitleColor(context: Context): ColorStateList?
    fun getTitleColor(context: Context): ColorStateList?
    fun getRightTitleColor(context: Context): ColorStateList?
}
