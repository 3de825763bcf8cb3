/* Stand-in for AMap 3D map's MapsInitializer (native map SDK, no fitting version served): the map stand-in needs no consent. */
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    @JvmStatic
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

    @JvmStatic
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
