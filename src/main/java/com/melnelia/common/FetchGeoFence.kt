/*
 * Sends a JSON PUT to the fence endpoint for the service's plan driver id, ignoring the response
 * body.
 */
package com.melnelia.common

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class FetchGeoFence(private val service: CarService) {
    suspend operator fun invoke() {
        // Failures are only printed, so callers never see an exception.
        try {
            RxHttp.putJson("/plan/driver_trajectory/fence/{planDriverId}")
                .addPath("planDriverId", service.planDriverId)
                .toResponse<Any>()
                .await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
