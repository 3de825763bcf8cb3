/*
 * Stand-in for BackgroundLibrary's DrawableCreator (JavaNoober, not served): builds a GradientDrawable (shape,
 * corners, solid or gradient colour, stroke), a selected/unselected state list when a selected stroke colour is set.
 */
package com.noober.background.drawable

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {
    enum class Shape(val value: Int) { Rectangle(GradientDrawable.RECTANGLE), Oval(GradientDrawable.OVAL) }
    enum class Gradient(val value: Int) { Linear(GradientDrawable.LINEAR_GRADIENT), Radial(GradientDrawable.RADIAL_GRADIENT) }

    class Builder {
        private var shape = Shape.Rectangle
        private var gradient = Gradient.Linear
        private var radii: FloatArray? = null
        private var solidColor: Int? = null
        private var gradientColors: IntArray? = null
        private var gradientAngle = 0
        private var strokeWidth = 0f
        private var strokeColors: ColorStateList? = null
        private var padding: Rect? = null

        fun setShape(shape: Shape) = apply { this.shape = shape }
        fun setGradient(gradient: Gradient) = apply { this.gradient = gradient }
        fun setCornersRadius(radius: Float) = setCornersRadius(radius, radius, radius, radius)
        fun setCornersRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) = apply {
            radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }
        fun setSolidColor(color: Int) = apply { solidColor = color }
        fun setGradientColor(startColor: Int, endColor: Int) = apply { gradientColors = intArrayOf(startColor, endColor) }
        fun setGradientAngle(angle: Int) = apply { gradientAngle = angle }
        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }
        fun setSelectedStrokeColor(selectedColor: Int, unselectedColor: Int) = apply {
            strokeColors = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(selectedColor, unselectedColor))
        }
        fun setPadding(left: Float, top: Float, right: Float, bottom: Float) = apply {
            padding = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }

        fun build(): Drawable {
            val d = object : GradientDrawable() {
                override fun getPadding(p: Rect): Boolean = padding?.let { p.set(it); true } ?: super.getPadding(p)
            }
            d.shape = shape.value
            d.gradientType = gradient.value
            radii?.let { d.cornerRadii = it }
            solidColor?.let { d.setColor(it) }
            gradientColors?.let {
                d.colors = it
                d.orientation = when ((gradientAngle % 360 + 360) % 360) {
                    90 -> GradientDrawable.Orientation.BOTTOM_TOP
                    180 -> GradientDrawable.Orientation.RIGHT_LEFT
                    270 -> GradientDrawable.Orientation.TOP_BOTTOM
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }
            }
            if (strokeWidth > 0) d.setStroke(strokeWidth.toInt(), strokeColors ?: ColorStateList.valueOf(0))
            return d
        }
    }
}
