/*
 * Stand-in for AMap's overlays (com.amap.api:3dmap), whose served build needs native code and lacks the API the
 * app calls: each keeps its options and leaves its map on remove().
 */
package com.amap.api.maps.model

import com.amap.api.maps.AMap

abstract class Overlay internal constructor(private val map: AMap) {
    fun remove() {
        map.overlays.remove(this)
    }
}

class Marker internal constructor(map: AMap, val options: MarkerOptions) : Overlay(map)

class Polyline internal constructor(map: AMap, val options: PolylineOptions) : Overlay(map)

class Circle internal constructor(map: AMap, val options: CircleOptions) : Overlay(map)

class MultiPointOverlay internal constructor(map: AMap, val options: MultiPointOverlayOptions) : Overlay(map) {
    var items: List<MultiPointItem> = emptyList()
    var isEnable = false
}
