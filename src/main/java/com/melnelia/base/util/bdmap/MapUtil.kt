/*
 * Sets a Baidu geofence around a given point and logs through SaveLog whether adding it worked and
 * which fence events arrive. addFence builds a GeoFenceClient on the application context and
 * points its PendingIntent at a private broadcast action. It registers the shared
 * mGeoFenceReceiver for that action and only then adds the fence, so broadcasts from the client
 * reach the receiver. The receiver is one object shared by every call, and it unregisters itself
 * only when it gets status 24.
 */
package com.melnelia.base.util.bdmap

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.baidu.geofence.GeoFenceClient
import com.baidu.geofence.model.DPoint
import com.melnelia.base.app.LctApplication
import com.melnelia.base.util.localLog.SaveLog

object MapUtil {
    private const val GEOFENCE_BROADCAST_ACTION = "lct.geofence.broadcast.action"

    /**
     * Each call creates a new client and registers the same receiver again; the latitude and
     * longitude go to the client unchanged as a "bd09ll" point.
     */
    fun addFence(latitude: Double, longitude: Double) {
        val client = GeoFenceClient(LctApplication.instance())  //定义geofenceClient
        //创建PendingIntent
        client.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        val filter = IntentFilter()
        filter.addAction(GEOFENCE_BROADCAST_ACTION)
        LctApplication.instance().registerReceiver(mGeoFenceReceiver, filter)
        client.isHighAccuracyLoc(true)
        //设置围栏的触发动作
        client.setActivateAction(1)
        // 7 means the fence was added successfully
        client.setGeoFenceListener { _, errorCode, _ ->
            if (errorCode == 7) {
                SaveLog.w("添加围栏成功")
            } else {
                SaveLog.w("添加围栏失败")
            }
        }
        client.addGeoFence(DPoint(latitude, longitude), "bd09ll", 500f, "业务ID")
    }


    /**
     * Reads the status int stored under key "3". It logs 15 as entering, 16 as leaving, 18 as a
     * location failure and 25 as starting outside, and ignores any other value.
     */
    private val mGeoFenceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == GEOFENCE_BROADCAST_ACTION) {
                SaveLog.w( "触发了")
                //解析广播内容
                //获取Bundle
                val bundle = intent.extras
                if (bundle != null) {
                    //获取围栏行为：
                    when (bundle.getInt("3")) {
                        15 -> {
                            SaveLog.w("进入围栏 ")
                        }
                        16 -> {
                            SaveLog.w("离开围栏 ")
                        }
                        18 -> {
                            SaveLog.w("定位失败,无法判定目标当前位置和围栏之间的状态")
                        }
                        24 -> {
                            SaveLog.w("到了")
                            SaveLog.w("围栏初始状态:在围栏内")
                            LctApplication.instance().unregisterReceiver(this)
                        }
                        25 -> {
                            SaveLog.w("围栏初始状态:在围栏外")
                        }
                    }
                }
            }
        }
    }
}
