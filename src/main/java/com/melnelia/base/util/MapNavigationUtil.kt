package com.melnelia.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.melnelia.base.app.LctApplication

/**
 * 调起高德、百度、腾讯地图导航
 */
object MapNavigationUtil {
    fun checkMapAppsInstall(packageName: String): Boolean = try {
        LctApplication.instance().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun open(context: Context, uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openAMap(context: Context, latitude: Double, longitude: Double, address: String) =
        open(context, "amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=${Uri.encode(address)}&dev=0&t=0")

    fun openBaiduMap(context: Context, latitude: Double, longitude: Double, address: String) =
        open(context, "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${Uri.encode(address)}&coord_type=gcj02&mode=driving")

    fun openTencentMap(context: Context, latitude: Double, longitude: Double, address: String) =
        open(context, "qqmap://map/routeplan?type=drive&tocoord=$latitude,$longitude&to=${Uri.encode(address)}")
}
