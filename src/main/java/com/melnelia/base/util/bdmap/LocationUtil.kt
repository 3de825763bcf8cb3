package com.melnelia.base.util.bdmap

import android.app.Activity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.log

/**
 * 高德定位：申请定位权限后创建定位客户端，由调用方开始/停止定位并在页面销毁时 onDestroy
 */
object LocationUtil {

    /**
     * @param saveLocation 定位成功后是否保存为用户所选位置（经纬度、地址名称）
     * @param onFail 拒绝定位权限
     * @param onClient 定位客户端已创建
     * @param onLocation 定位成功（连续定位，每次成功都会回调）
     */
    fun initLocation(
        activity: Activity,
        saveLocation: Boolean = false,
        onFail: () -> Unit = {},
        onClient: (AMapLocationClient) -> Unit,
        onLocation: (AMapLocation) -> Unit
    ) {
        val create = { createClient(activity, saveLocation, onClient, onLocation) }
        PermissionUtil.requestLocation(activity, create, onFail, create)
    }

    private fun createClient(
        activity: Activity,
        saveLocation: Boolean,
        onClient: (AMapLocationClient) -> Unit,
        onLocation: (AMapLocation) -> Unit
    ) {
        val context = activity.applicationContext
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        val client = try {
            AMapLocationClient(context)
        } catch (e: Exception) {
            log("定位初始化失败", e.message)
            return
        }
        client.setLocationOption(
            AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setNeedAddress(true)
        )
        client.setLocationListener { location ->
            if (location == null || location.errorCode != AMapLocation.LOCATION_SUCCESS) {
                log("定位失败", location?.errorCode, location?.errorInfo)
                return@setLocationListener
            }
            if (saveLocation) {
                SPHelper.latitude = location.latitude
                SPHelper.longitude = location.longitude
                SPHelper.locationAddress = location.poiName.takeUnless { it.isNullOrEmpty() }
                    ?: location.address.takeUnless { it.isNullOrEmpty() }
            }
            onLocation(location)
        }
        onClient(client)
    }
}
