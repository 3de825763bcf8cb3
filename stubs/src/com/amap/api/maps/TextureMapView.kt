/*
 * Stand-in for AMap's TextureMapView (com.amap.api:3dmap), whose served build needs native code and lacks the API
 * the app calls: a view that holds its AMap (markers, polylines, circles, camera position) and draws nothing.
 */
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

class TextureMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val map = AMap()

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {
        map.clear()
    }

    fun onSaveInstanceState(outState: Bundle) {}
}
