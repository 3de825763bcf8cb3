/*
 * Stand-in for AMap's web service behind the search stand-in: the places it knows, and the distance on the earth.
 */
package com.amap.api.services.core

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Place(val id: String, val name: String, val address: String, val point: LatLonPoint)

object Places {
    /** code of a successful search (AMapException.CODE_AMAP_SUCCESS) */
    const val SUCCESS = 1000

    val all = listOf(
        Place("B0FFAA0001", "江宁万达广场", "江苏省南京市江宁区竹山路68号", LatLonPoint(31.9523, 118.8412)),
        Place("B0FFAA0002", "南京南站", "江苏省南京市雨花台区玉兰路98号", LatLonPoint(31.9688, 118.7980)),
        Place("B0FFAA0003", "江宁大学城", "江苏省南京市江宁区龙眠大道", LatLonPoint(31.9180, 118.8930)),
        Place("B0FFAA0004", "秣陵街道办事处", "江苏省南京市江宁区秣陵路1号", LatLonPoint(31.9010, 118.8020)),
        Place("B0FFAA0005", "禄口国际机场", "江苏省南京市江宁区禄口街道机场路", LatLonPoint(31.7420, 118.8620)),
        Place("B0FFAA0006", "路昌沥青拌合站", "江苏省南京市江宁区将军大道288号", LatLonPoint(31.9500, 118.8400)),
        Place("B0FFAA0007", "浦口滨江公园", "江苏省南京市浦口区滨江大道", LatLonPoint(32.0600, 118.6300)),
        Place("B0FFAA0008", "浦口火车站", "江苏省南京市浦口区津浦路30号", LatLonPoint(32.0880, 118.7270)),
    )

    /** metres between two points on the earth */
    fun metres(a: LatLonPoint, b: LatLonPoint): Double {
        val rad = Math.PI / 180
        val h = sin((b.latitude - a.latitude) * rad / 2).pow(2) +
            cos(a.latitude * rad) * cos(b.latitude * rad) * sin((b.longitude - a.longitude) * rad / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(h))
    }
}
