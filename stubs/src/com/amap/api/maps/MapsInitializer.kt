/* Stand-in for AMap 3D map's MapsInitializer (native map SDK, no fitting version served): keeps the privacy consent. */
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    var privacyShown = false
        private set
    var privacyAgreed = false
        private set

    @JvmStatic
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        privacyShown = isContains && isShow
    }

    @JvmStatic
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        privacyAgreed = isAgree
    }
}
