package com.melnelia.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.melnelia.R

class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }
    private var progress = 0

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setWebProgress(newProgress: Int) {
        visibility = VISIBLE
        progress = newProgress.coerceIn(0, 100)
        invalidate()
        if (progress == 100) hide()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((2 * resources.displayMetrics.density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
