/*
 * Stand-in for AMap's geocoding (com.amap.api:search): the address of a point is that of the nearest seeded place
 * within the query's radius, or empty; the answer comes on the main thread.
 */
package com.amap.api.services.geocoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.Places

class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)

class RegeocodeAddress(val formatAddress: String)

class RegeocodeResult(val regeocodeQuery: RegeocodeQuery, val regeocodeAddress: RegeocodeAddress)

class GeocodeResult

class GeocodeSearch(context: Context?) {
    interface OnGeocodeSearchListener {
        fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int)
        fun onGeocodeSearched(result: GeocodeResult?, rCode: Int)
    }

    private var listener: OnGeocodeSearchListener? = null

    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener) {
        this.listener = listener
    }

    fun getFromLocationAsyn(query: RegeocodeQuery) {
        val place = Places.all.filter { Places.metres(query.point, it.point) <= query.radius }.minByOrNull { Places.metres(query.point, it.point) }
        val result = RegeocodeResult(query, RegeocodeAddress(place?.address.orEmpty()))
        Handler(Looper.getMainLooper()).post { listener?.onRegeocodeSearched(result, Places.SUCCESS) }
    }

    companion object {
        const val AMAP = "autonavi"
    }
}
