/* Stand-in for MPAndroidChart's Highlight (not served): the entry a marker points at. */
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
