/*
 * Stand-in for AMap's map controller (com.amap.api:3dmap), whose served build needs native code and lacks the API
 * the app calls: it keeps the overlays added to it and the camera position, and tells its listeners.
 */
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MultiPointOverlay
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions

class AMap {
    val overlays = mutableListOf<Any>()
    var cameraPosition = CameraPosition(LatLng(39.90923, 116.397428), 10f)
        private set
    var mapType = MAP_TYPE_NORMAL
    var isTrafficEnabled = false
    var isMyLocationEnabled = false
    private var locationStyle: MyLocationStyle? = null
    private var customMapStyle: CustomMapStyleOptions? = null
    val uiSettings = UiSettings()
    private val cameraListeners = mutableListOf<OnCameraChangeListener>()
    private val clickListeners = mutableListOf<OnMapClickListener>()

    fun addMarker(options: MarkerOptions) = Marker(this, options).also { overlays.add(it) }

    fun addPolyline(options: PolylineOptions) = Polyline(this, options).also { overlays.add(it) }

    fun addCircle(options: CircleOptions) = Circle(this, options).also { overlays.add(it) }

    fun addMultiPointOverlay(options: MultiPointOverlayOptions) = MultiPointOverlay(this, options).also { overlays.add(it) }

    fun clear() = overlays.clear()

    fun setCustomMapStyle(options: CustomMapStyleOptions) { customMapStyle = options }

    fun setMyLocationStyle(style: MyLocationStyle) { locationStyle = style }

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
        cameraListeners.forEach { it.onCameraChange(cameraPosition); it.onCameraChangeFinish(cameraPosition) }
    }

    fun addOnCameraChangeListener(listener: OnCameraChangeListener) { cameraListeners.add(listener) }

    fun addOnMapClickListener(listener: OnMapClickListener) { clickListeners.add(listener) }

    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)

        fun onCameraChangeFinish(position: CameraPosition?)
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    class UiSettings {
        var isGestureScaleByMapCenter = false
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
    }
}
