/*
 * A foreground service that, on its first start command, reads a route from JSON, shows a
 * notification, and then on the main thread fetches trajectory settings to start AMap track
 * reporting and fetches a fence list to add geofences. Track callbacks form a chain: startTrack
 * reports to onStartTrackCallback, which starts gathering, and any failure code stops the service.
 * A successful fence add registers mGeoFenceReceiver. An entry event runs FetchGeoFence on its own
 * thread and removes the fences. onDestroy undoes all of this: it cancels the fetch job, stops
 * track and gather, unregisters the receiver and removes the fences.
 */
package com.melnelia.common

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.DPoint
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.amap.api.track.TrackParam
import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.entity.MapBasicBean
import com.melnelia.base.entity.MapRouteBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.NotificationUtil
import com.melnelia.base.util.ext.log
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.localLog.LocalLogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class CarService : Service() {

    /**
     * Guards onStartCommand so that repeated start commands do not repeat the setup; it is cleared
     * in onDestroy.
     */
    private var isStarted = false
    /**
     * True while mGeoFenceReceiver is registered, so unregisterReceiver runs only once;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private var isFenceAdded = false

    private val trackHelper by lazy { AMapTrackClient(this) }

    /**
     * Stays null until the trajectory fetch succeeds, which is why onDestroy checks it before
     * stopTrack.
     */
    private var trackParam: TrackParam? = null
    private var gatherListener: OnTrackLifecycleListener? = null
    private var fetchJob: Job? = null
    var planDriverId = ""
    private var planId = ""

    private val geoFenceClient by lazy { GeoFenceClient(applicationContext) }

    private val mGeoFenceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The filter also carries CONNECTIVITY_CHANGE, and this action check drops those
            // broadcasts.
            if (intent.action == geoFenceAction) {
                // 从Intent中获得Bundle对象
                val bundle = intent.extras ?: return
                // Any other event value is ignored.
                if (bundle.getInt("event") == 1) {
                    //进入
                    LocalLogUtils.writeLogFile("已经进入围栏")
                    // runBlocking runs on a new thread so the receiver, which runs on the main
                    // thread, does not wait for FetchGeoFence.
                    Thread {
                        runBlocking {
                            FetchGeoFence(this@CarService)()
                        }
                    }.start()
                    // The receiver unregisters itself and the fences are removed, so an entry is
                    // acted on once per fence setup.
                    if (isFenceAdded) {
                        unregisterReceiver(this)
                        isFenceAdded = false
                    }
                    geoFenceClient.removeGeoFence()
                }
            }

        }
    }

    companion object {
        //广播接收者intent过滤器的action
        const val geoFenceAction = "com.location.apis.geofencedemo.broadcast"
    }

    /**
     * Binding is not supported, so calling bindService makes this throw.
     */
    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        log("CarService service onCreate", "lct----")
    }

    override fun onDestroy() {
        isStarted = false
        fetchJob?.cancel()
        // stopTrack runs only if a track was started, and stopGather runs whenever the listener
        // exists.
        gatherListener?.let {
            trackParam?.let {
                trackHelper.stopTrack(trackParam, gatherListener)
            }
            trackHelper.stopGather(it)
        }
        if (isFenceAdded) {
            unregisterReceiver(mGeoFenceReceiver)
            isFenceAdded = false
        }
        // This runs even if no fence was added, which builds the lazy client at that point.
        geoFenceClient.removeGeoFence()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isStarted) {
            val mapRouteParam = intent?.getStringExtra("mapRouteBean") ?: ""
            // If parsing gives null, it returns before the service goes to the foreground or sets
            // isStarted, so a later start can try again.
            val mapRouteBean = GsonUtil.GsonToBean(mapRouteParam, MapRouteBean::class.java) ?: return super.onStartCommand(intent, flags, startId)
            val routeId = mapRouteBean.planDriverId
            planDriverId = routeId
            planId = mapRouteBean.planId
            val notification = NotificationUtil.createServiceNotification(mapRouteBean.receiveAddress, mapRouteParam)
            startForeground(
                8006,
                notification
            )
            // This is set before the async fetches, so a second start command during the fetch
            // does not launch them twice.
            isStarted = true
            gatherListener = object : OnTrackLifecycleListener {
                override fun onStartGatherCallback(p0: Int, s: String?) {
                    when (p0) {
                        // Only codes 2009 and 2010 count as gathering started; any other code
                        // stops the service.
                        2009, 2010 -> {
                            toast("定位采集开启成功！")
                        }

                        else ->  {
                            toast("定位采集启动异常，$s")
                            this@CarService.stopSelf()
                        }
                    }
                }

                override fun onStopGatherCallback(p0: Int, s: String) {

                }

                override fun onStopTrackCallback(p0: Int, s: String) {
                }

                override fun onBindServiceCallback(p0: Int, s: String?) {
                }

                override fun onStartTrackCallback(p0: Int, s: String?) {
                    when (p0) {
                        // Gathering starts only after the track start returns 2005, 2006 or 2007.
                        2005, 2006, 2007 -> {
                            trackHelper.startGather(this)
                        }
                        else -> {
                            trackHelper.stopGather(this)
                            toast("轨迹上报服务启动异常，$s")
                            this@CarService.stopSelf()
                        }
                    }
                }
            }
            // Both fetches run in sequence on Main. fetchTrajectoryInfo handles its own failures,
            // so the fence fetch still runs after it fails. CancellationException is rethrown so
            // that cancellation from onDestroy does not toast or call stopSelf again.
            fetchJob = GlobalScope.launch {
                try {
                    withContext(Dispatchers.Main) {
                        fetchTrajectoryInfo(mapRouteBean)
                        fetchFenceList(mapRouteBean, mapRouteBean)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    toast(e.message ?: "获取轨迹基础信息失败")
                    this@CarService.stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The call site passes the same bean twice: planId comes from routeBean and the receive
     * coordinates from mapRouteBean. The receive point goes in at index 0, so with two fences the
     * ids become "0" (receive), "1" and "2". If the request fails, only the receive point is
     * fenced.
     */
    private suspend fun fetchFenceList(routeBean: MapRouteBean, mapRouteBean: MapRouteBean) {
        val req = RxHttp.get("/plan/fence/list/plan/{planNo}")
            .addPath("planNo", routeBean.planId)
        val call = req.toParser(FenceListParser())
        runCatching {
            call.await()
        }.fold({
            val pointList = it.map { fence ->
                DPoint(fence.fenceLatitude, fence.fenceLongitude)
            }.toMutableList()
            pointList.add(0, DPoint(mapRouteBean.receiveLatitude, mapRouteBean.receiveLongitude))
            addGeoFences(pointList)
        }, {
            if (it is CancellationException) throw it
            val defPoint = arrayListOf(DPoint(mapRouteBean.receiveLatitude, mapRouteBean.receiveLongitude))
            addGeoFences(defPoint)
        })
    }

    /**
     * The raw string is parsed twice: first as BaseResponse for code and msg, then its "data"
     * object as MapBasicBean. On code 200 it starts a track from the service, terminal and
     * trajectory ids, and the outcome arrives in gatherListener.
     */
    private suspend fun fetchTrajectoryInfo(routeBean: MapRouteBean) {
        val req = RxHttp.get("/plan/driver_trajectory/trace/{planDriverId}/{driverId}")
            .addPath("planDriverId", routeBean.planDriverId)
            .addPath("driverId", routeBean.driverId)
        val call = req.toParser(StringResponseParser())
        runCatching {
            call.await()
        }.onSuccess {
            val baseResponse = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (baseResponse.code == 200) {
                val map = GsonUtil.GsonToBean(JSONObject(it).getString("data"), MapBasicBean::class.java)
                trackParam = TrackParam(map.amapServiceId, map.amapTerminalId)
                trackParam!!.setTrackId(map.amapTrajectoryId)
                trackHelper.startTrack(trackParam, gatherListener)
            }else {
                toast(baseResponse.msg ?: "获取轨迹基础信息失败")
                this@CarService.stopSelf()
            }
        }.onFailure {
            if (it is CancellationException) throw it
            toast(it.getErrorMsg())
            this@CarService.stopSelf()
        }
    }

    //添加围栏
    private fun addGeoFences(customList: List<DPoint>) {
        // Existing fences are cleared first, so each call replaces the earlier set.
        geoFenceClient.removeGeoFence()
        geoFenceClient.setActivateAction(
            GeoFenceClient.GEOFENCE_IN or GeoFenceClient.GEOFENCE_OUT or GeoFenceClient.GEOFENCE_STAYED
        )
        // This callback is set before any add; the isFenceAdded check keeps the receiver
        // registered once even if the callback fires for every added fence.
        geoFenceClient.setGeoFenceListener { geoFenceList, errorCode, customId ->
            if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                LocalLogUtils.writeLogFile("添加围栏成功")
                // 判定状态为正常状态

                if (!isFenceAdded) {
                    // The action equals geoFenceAction, so the fence broadcasts pass the
                    // receiver's action check.
                    geoFenceClient.createPendingIntent("com.location.apis.geofencedemo.broadcast")
                    val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    intentFilter.addAction("com.location.apis.geofencedemo.broadcast")
                    isFenceAdded = true
                    registerReceiver(mGeoFenceReceiver, intentFilter)
                }
            } else {
                LocalLogUtils.writeLogFile("添加围栏失败")
                isFenceAdded = false
            }
        }
        // Each point becomes a circular fence with a radius of 150 meters, and its list index
        // serves as the custom id.
        customList.forEachIndexed { index, customPoint ->
            geoFenceClient.addGeoFence(
                customPoint,
                150f,
                index.toString()
            )
        }
    }

    /**
     * Concrete parser classes that fix the type arguments for toParser in the two fetches.
     */
    class FenceListParser : ResponseParser<List<FenceInfoBean>>()
    class StringResponseParser : SimpleParser<String>()
}
