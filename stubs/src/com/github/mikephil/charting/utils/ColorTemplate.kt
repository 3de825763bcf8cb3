/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 */
package com.github.mikephil.charting.utils

import android.graphics.Color

object ColorTemplate {
    @JvmStatic
    fun rgb(hex: String): Int = Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
}
