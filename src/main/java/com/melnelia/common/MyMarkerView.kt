/*
 * A chart marker popup that shows the highlighted entry's string data as a number with thousands
 * separators and two decimals, drawn centred above the touched point.
 */
package com.melnelia.common

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.melnelia.R
import java.text.DecimalFormat

@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private var contentView: TextView? = findViewById(R.id.tvContent)

    private val priceFormat = DecimalFormat("#,##0.00")

    override fun refreshContent(e: Entry?, highlight: Highlight) {
        // Entries whose data is not a String leave the label unchanged and skip the superclass
        // refresh; "1234.5" is shown as "1,234.50".
        if (e?.data is String) {
            contentView!!.text =
                String.format(
                    "%s",
                    priceFormat.format((e.data as String).toDouble())
                )
            super.refreshContent(e, highlight)
        }
    }

    /**
     * Shifting left by half the width and up by the full height puts the marker's bottom centre on
     * the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            -(width / 2).toFloat(),
            -height.toFloat()
        )
    }
}
