package com.melnelia.home.fragment

import com.amap.api.location.AMapLocationClient

/**
 * Function object that starts location on the AMapLocationClient it receives.
 */
class LocationStarter : (AMapLocationClient) -> Unit {
    override fun invoke(client: AMapLocationClient) {
        client.startLocation()
    }
}
