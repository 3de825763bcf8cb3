/* Stand-in for XPopup's BottomListPopupView/CenterListPopupView (XPopup is not served): a list of texts to pick. */
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class ListPopupView(
    context: Context, private val title: CharSequence?, private val data: Array<String>,
    private val listener: OnSelectListener?, override val contentGravity: Int
) : BasePopupView(context) {
    override fun createImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val pad = (14 * resources.displayMetrics.density).toInt()
        if (!title.isNullOrEmpty()) addView(TextView(context).apply { text = title; setPadding(pad, pad, pad, pad) })
        data.forEachIndexed { i, s ->
            addView(TextView(context).apply {
                text = s
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    listener?.onSelect(i, s)
                    dismiss()
                }
            })
        }
    }
}
