/*
 * Stand-in for AMap search (com.amap.api:search), whose queries go to AMap's web service, which can't be reached
 * here: the searches answer from the seeded places in Places.kt.
 */
package com.amap.api.services.core

data class LatLonPoint(val latitude: Double, val longitude: Double)

class PoiItemV2(val poiId: String, val title: String, val snippet: String, val latLonPoint: LatLonPoint)

object ServiceSettings {
    @JvmStatic
    fun updatePrivacyShow(context: android.content.Context, isContains: Boolean, isShow: Boolean) {}

    @JvmStatic
    fun updatePrivacyAgree(context: android.content.Context, isAgree: Boolean) {}
}
