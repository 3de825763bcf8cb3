/*
 * Stand-in for AMap's overlay options and styles (com.amap.api:3dmap), whose served build needs native code and
 * lacks the API the app calls: plain holders of what the app sets.
 */
package com.amap.api.maps.model

class BitmapDescriptor internal constructor(val source: Any)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromAsset(name: String) = BitmapDescriptor(name)

    @JvmStatic
    fun fromResource(resId: Int) = BitmapDescriptor(resId)
}

class MarkerOptions {
    var position: LatLng? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set
    var isDraggable = false; private set
    var alpha = 1f; private set
    var zIndex = 0f; private set

    fun position(p: LatLng?) = apply { position = p }
    fun icon(i: BitmapDescriptor) = apply { icon = i }
    fun draggable(d: Boolean) = apply { isDraggable = d }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun alpha(a: Float) = apply { alpha = a }
    fun zIndex(z: Float) = apply { zIndex = z }
}

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var width = 10f; private set
    var texture: BitmapDescriptor? = null; private set

    fun width(w: Float) = apply { width = w }
    fun addAll(ps: Iterable<LatLng>) = apply { points.addAll(ps) }
    fun setCustomTexture(t: BitmapDescriptor) = apply { texture = t }
}

class CircleOptions {
    var center: LatLng? = null; private set
    var radius = 0.0; private set
    var fillColor = 0; private set
    var strokeColor = 0; private set
    var strokeWidth = 10f; private set

    fun center(c: LatLng?) = apply { center = c }
    fun radius(r: Double) = apply { radius = r }
    fun fillColor(c: Int) = apply { fillColor = c }
    fun strokeColor(c: Int) = apply { strokeColor = c }
    fun strokeWidth(w: Float) = apply { strokeWidth = w }
}

class MultiPointOverlayOptions {
    var icon: BitmapDescriptor? = null; private set

    fun icon(i: BitmapDescriptor) = apply { icon = i }
    fun anchor(u: Float, v: Float) = this
}

class MultiPointItem(val latLng: LatLng)

class MyLocationStyle {
    var myLocationType = LOCATION_TYPE_LOCATION_ROTATE; private set

    fun myLocationType(type: Int) = apply { myLocationType = type }

    companion object {
        const val LOCATION_TYPE_LOCATION_ROTATE = 4
        const val LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5
    }
}

class CustomMapStyleOptions {
    var isEnable = false
    var styleDataPath: String? = null
    var styleExtraPath: String? = null
}
