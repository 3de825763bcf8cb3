/*
 * Stand-in for Baidu location SDK's geofence client (com.baidu.lbsyun:BaiduMapSDK_Location, not served; native and
 * a device service): it keeps the fences it is given and reports each as added; with no location fix here, no fence
 * is ever entered.
 */
package com.baidu.geofence

import android.content.Context
import com.baidu.geofence.model.DPoint

class GeoFence(val customId: String, val center: DPoint, val radius: Float)

class GeoFenceClient(private val context: Context) {
    private var listener: ((MutableList<GeoFence>?, Int, String?) -> Unit)? = null
    private val fences = ArrayList<GeoFence>()

    fun createPendingIntent(action: String) {}

    fun isHighAccuracyLoc(high: Boolean) {}

    fun setActivateAction(action: Int) {}

    fun setGeoFenceListener(listener: (MutableList<GeoFence>?, Int, String?) -> Unit) {
        this.listener = listener
    }

    fun addGeoFence(point: DPoint, coordType: String, radius: Float, customId: String) {
        fences += GeoFence(customId, point, radius)
        listener?.invoke(fences, ADDGEOFENCE_SUCCESS, customId)
    }

    companion object {
        const val ADDGEOFENCE_SUCCESS = 7
    }
}
