/* Stand-in for MPAndroidChart's MPPointF (not served). */
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
