package com.melnelia.base.view.rotate3D

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Rotate3DLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var face = 0
    private var rotating = false

    init {
        cameraDistance = 10000 * resources.displayMetrics.density
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        show(0)
    }

    private fun show(index: Int) {
        face = index
        for (i in 0 until childCount) getChildAt(i).visibility = if (i == index) VISIBLE else GONE
    }

    fun rotate3D() {
        if (rotating || childCount < 2) return
        rotating = true
        animate().rotationY(90f).setDuration(DURATION).withEndAction {
            show((face + 1) % childCount)
            rotationY = -90f
            animate().rotationY(0f).setDuration(DURATION).withEndAction { rotating = false }.start()
        }.start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
