/*
 * Stand-in for AMap's camera updates (com.amap.api:3dmap), whose served build needs native code and lacks the API
 * the app calls.
 */
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds

class CameraUpdate internal constructor(internal val applyTo: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate {
        CameraPosition(LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
            (bounds.southwest.longitude + bounds.northeast.longitude) / 2), it.zoom)
    }
}
