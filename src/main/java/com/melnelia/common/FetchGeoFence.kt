package com.melnelia.common

import http.HttpRequest
import httpext.toResponse

class FetchGeoFence(private val service: CarService) {
    suspend operator fun invoke() {
        try {
            HttpRequest.putJson("/plan/driver_trajectory/fence/{planDriverId}")
                .addPath("planDriverId", service.planDriverID)
                .toResponse<Any>()
                .await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
