/* Stand-in for Baidu location SDK's DPoint (not served). */
package com.baidu.geofence.model

data class DPoint(val latitude: Double, val longitude: Double)
