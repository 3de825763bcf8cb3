/*
 * Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie:pager-bottom-tab-strip), which no registry here
 * serves: a bottom bar that lays out the custom tab items in a row and hands back a NavigationController.
 */
package me.majiajie.pagerbottomtabstrip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class PageNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun custom() = CustomBuilder()

    inner class CustomBuilder {
        private val items = mutableListOf<BaseTabItem>()

        fun addItem(item: BaseTabItem) = apply { items.add(item) }

        fun build(): NavigationController {
            removeAllViews()
            val row = LinearLayout(context)
            items.forEach { row.addView(it, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            return NavigationController(items)
        }
    }
}
