/*
 * Stand-in for getActivity's TitleBar (com.github.getActivity:TitleBar), which no registry here serves:
 * a bar holding a left (back), a title and a right text view, styled by the default ITitleBarStyle.
 */
package com.hjq.bar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.hjq.bar.style.CommonBarStyle
import com.hjq.bar.style.ITitleBarStyle

class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val style: ITitleBarStyle = defaultStyle ?: object : CommonBarStyle() {}
    val leftView: TextView = style.createLeftView(context)
    val titleView: TextView = style.createTitleView(context)
    val rightView: TextView = style.createRightView(context)

    init {
        style.getTitleBarBackground(context)?.let { background = it }
        style.getLeftTitleColor(context)?.let { leftView.setTextColor(it) }
        style.getTitleColor(context)?.let { titleView.setTextColor(it) }
        style.getRightTitleColor(context)?.let { rightView.setTextColor(it) }
        style.getLeftTitleBackground(context)?.let { leftView.background = it }
        style.getRightTitleBackground(context)?.let { rightView.background = it }
        setLeftIcon(style.getBackButtonDrawable(context))
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
    }

    fun setTitle(title: CharSequence?): TitleBar = apply { titleView.text = title }

    fun getTitle(): CharSequence = titleView.text

    fun setTitleColor(color: Int): TitleBar = apply { titleView.setTextColor(color) }

    fun setRightTitle(title: CharSequence?): TitleBar = apply { rightView.text = title }

    fun setRightTitleColor(color: Int): TitleBar = apply { rightView.setTextColor(color) }

    fun setLeftIcon(drawable: Drawable?): TitleBar = apply {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    companion object {
        private var defaultStyle: ITitleBarStyle? = null

        @JvmStatic
        fun setDefaultStyle(style: ITitleBarStyle) {
            defaultStyle = style
        }
    }
}
