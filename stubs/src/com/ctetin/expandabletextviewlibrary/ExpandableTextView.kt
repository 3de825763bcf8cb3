/*
 * Stand-in for MZCretin's ExpandableTextView (com.ctetin:expandabletextviewlibrary), which no registry here serves:
 * a TextView that shows its content folded to a few lines and unfolds or folds it on a click.
 */
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var expanded = false

    init {
        maxLines = LIMIT_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else LIMIT_LINES
        }
    }

    fun setContent(content: String?) {
        text = content
    }

    private companion object {
        const val LIMIT_LINES = 4
    }
}
