package com.melnelia

import android.Manifest
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The phone's position as AMap's location client (com.amap.api:location, which asks the device and AMap's servers)
 * hands it to the app: a test grants the location permission and gives a fix, as the device would. Registered for
 * every test in robolectric.properties.
 */
@Implements(AMapLocationClient::class, isInAndroidSdk = false)
class Gps {
    private var listener: AMapLocationListener? = null

    @Implementation
    fun __constructor__(context: Context) {}

    @Implementation
    fun setLocationOption(option: AMapLocationClientOption) {}

    @Implementation
    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    @Implementation
    fun startLocation() {
        started += this
    }

    @Implementation
    fun stopLocation() {
        started -= this
    }

    @Implementation
    fun onDestroy() {
        started -= this
    }

    companion object {
        private val started = LinkedHashSet<Gps>()

        @Resetter
        @JvmStatic
        fun reset() = started.clear()

        @Implementation
        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

        @Implementation
        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}

        /** the user lets the app know where the phone is */
        fun allow() = shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** the device finds the phone at this place: every started client's listener hears it */
        fun fix(latitude: Double, longitude: Double, city: String = "南京市", poiName: String = "", address: String = "") {
            val location = AMapLocation("gps").apply {
                this.latitude = latitude
                this.longitude = longitude
                this.city = city
                this.poiName = poiName
                this.address = address
                errorCode = AMapLocation.LOCATION_SUCCESS
            }
            started.toList().forEach { it.listener?.onLocationChanged(location) }
            Phone.idle()
        }
    }
}
