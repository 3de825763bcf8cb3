package com.melnelia

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.core.os.bundleOf
import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.fence.GeoFenceListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.DPoint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * AMap's geofence client (com.amap.api:location, which watches the phone's position with AMap's location engine) as
 * the device runs it: it keeps the round fences it is given and reports each as added, follows the phone's position
 * through the location client ([Gps] here) and, on entering a fence, broadcasts the SDK's fence event to the action of
 * its pending intent. Registered for every test in robolectric.properties.
 */
@Implements(GeoFenceClient::class, isInAndroidSdk = false)
class Fences {
    private lateinit var context: Context
    private var listener: GeoFenceListener? = null
    private var action = ""
    private val fences = ArrayList<GeoFence>()
    private val inside = HashSet<String>()
    private var watch: AMapLocationClient? = null

    @Implementation
    fun __constructor__(context: Context) {
        this.context = context
    }

    @Implementation
    fun setActivateAction(action: Int) {}

    @Implementation
    fun setGeoFenceListener(listener: GeoFenceListener) {
        this.listener = listener
    }

    @Implementation
    fun createPendingIntent(action: String): PendingIntent {
        this.action = action
        return PendingIntent.getBroadcast(context, 0, Intent(action), PendingIntent.FLAG_IMMUTABLE)
    }

    @Implementation
    fun addGeoFence(point: DPoint, radius: Float, customId: String) {
        fences += GeoFence().apply {
            this.customId = customId
            fenceId = "${fences.size + 1}"
            center = point
            this.radius = radius
        }
        if (watch == null) watch = AMapLocationClient(context).apply { setLocationListener { at(it) }; startLocation() }
        listener?.onGeoFenceCreateFinished(fences.toList(), GeoFence.ADDGEOFENCE_SUCCESS, customId)
    }

    @Implementation
    fun removeGeoFence() {
        fences.clear()
        inside.clear()
        watch?.onDestroy()
        watch = null
    }

    private fun at(location: AMapLocation) {
        val metres = FloatArray(1)
        fences.forEach {
            Location.distanceBetween(it.center.latitude, it.center.longitude, location.latitude, location.longitude, metres)
            if (metres[0] > it.radius) inside -= it.fenceId
            else if (inside.add(it.fenceId)) context.sendBroadcast(Intent(action).putExtras(bundleOf(
                GeoFence.BUNDLE_KEY_FENCESTATUS to GeoFence.STATUS_IN, GeoFence.BUNDLE_KEY_CUSTOMID to it.customId, GeoFence.BUNDLE_KEY_FENCEID to it.fenceId)))
        }
    }
}
