/*
 * Shows the recommended transport route for a plan or an order on a map. initView reads the ids,
 * prepares the map and location client, then requests the route. The success observer parses the
 * route JSON into points, shows the distance, and hands the points to drawRoutePath. drawRoutePath
 * draws the polyline, puts start and end markers on the first and last points, and fits the camera
 * around both markers. onDestroy stops the location client before destroying the MapView.
 */
package com.melnelia.common.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.AMapRouteBean
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.bdmap.LocationUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.log
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityScanPlanRouteBinding

import java.text.DecimalFormat

/**
 * 扫码用户运输推荐轨迹查看
 * 路线规划
 */
@Route(path = "/app/mapScanPlanRoute")
class MapScanPlanRouteActivity :
    BaseActivity<ActivityScanPlanRouteBinding, CommonViewModel>() {

    /**
     * Only one of planId and orderId is used. planId wins when both are present.
     */
    private var planId:String = ""//约车ID
    private var orderId:String = ""//运单ID

    private var locationClient: AMapLocationClient? = null
    private var latitude:Double = 0.0
    private var longitude:Double = 0.0

    /**
     * 初始化地图和定位，并按约车ID或运单ID查询推荐路线
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before its map is configured in
        // initMap. It is matched by onDestroy.
        binding.mapView.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and the isNotEmpty checks below then skip that
        // id.
        planId = intent?.getStringExtra("planId")?:""
        orderId = intent?.getStringExtra("orderId")?:""
        initMap()
        // A location failure closes the screen. The client is kept so onDestroy can stop it.
        LocationUtil.initLocation(
            this,
            onFail = { finish() },
            onClient = {
                locationClient = it
                locationClient?.startLocation()
            },
            onLocation = {
                latitude = it.latitude
                longitude = it.longitude
            }
        )
        if(planId.isNotEmpty()){
            mViewModel.getPlanTruckMsg(planId)//获得信息
        }else if(orderId.isNotEmpty()){
            // Orders use the same request as plans, with an extra "0" argument.
            mViewModel.getPlanTruckMsg(orderId,"0")//获得信息
        }else{
            "查询不到推荐轨迹".toast()
        }
    }

    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(5)
        binding.mapView.map.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        binding.mapView.map.uiSettings.isGestureScaleByMapCenter = true//设置为true表示以绽放地图中心为中心缩放
        binding.mapView.map.mapType = 1//地图类型
        binding.mapView.map.isTrafficEnabled = true//显示实时路况图层，aMap是地图控制器对象
        binding.mapView.map.isMyLocationEnabled = true//开启定位
    }

    /**
     * 停止定位并销毁地图
     */
    override fun onDestroy() {
        locationClient?.stopLocation()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }


    /**
     * 解析推荐路线并绘制到地图上
     */
    override fun startObserve() {
        //获得推荐路线信息
        mViewModel.planTruckSuc.observe(this){
            try{
                // Any parse or drawing exception in this block is caught and only logged, so the
                // screen stays open with no route.
                val amapRouteBean = GsonUtil.GsonToBean(it.routeData, AMapRouteBean::class.java)
                val path = amapRouteBean.path
                if(path!=null){
                    // The distance is multiplied by 0.001 and shown with two decimals, so 12340
                    // becomes "12.34".
                    binding.recommendTv.text = "运输推荐距离：${DecimalFormat("0.00").format(path.distance*0.001)}公里"
                    binding.recommendTv.visible()
                    val steps = path.steps
                    if(steps!=null&&steps.isEmpty()==false){
                        val list = ArrayList<LatLng>()
                        steps.forEach { step ->
                            step.polyline.split(";").forEach {
                                val itList = it.split(",")
                                if(itList.size==2){
                                    list.add(LatLng(itList[1].changeDouble(),itList[0].changeDouble()))
                                }
                            }
                        }
                        // If no entry was valid, the list is empty and first() in drawRoutePath
                        // throws. The catch above then logs it.
                        drawRoutePath(list)
                    }
                }
            }catch(e:Exception){
                "路线解析错误".log()
            }
        }
        // Route query errors go to a handler that ignores them, so no message is shown.
        mViewModel.planTruckErr.observe(this, EmptyStringHandlerThree)
    }

    /**
     * 路线规划
     */
    private fun drawRoutePath( latLngList: ArrayList<LatLng>) {
        val polylineOpt = PolylineOptions()
        polylineOpt.width(20f)//设置宽度
        polylineOpt.addAll(latLngList)//设置路径点经纬度数组
        polylineOpt.setCustomTexture(BitmapDescriptorFactory.fromAsset("Icon_road_recommend_arrow.png"))
        binding.mapView.map.addPolyline(polylineOpt)//添加 polyline，返回Polyline对象

        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(latLngList.first().latitude,latLngList.first().longitude))
        markerOptions.icon(BitmapDescriptorFactory.fromAsset("Icon_start.png"))
        markerOptions.draggable(false)
        markerOptions.anchor(0.5f,1.0f)
        markerOptions.alpha(1.0f)
        markerOptions.zIndex(10f)
        binding.mapView.map.addMarker(markerOptions)
        val markerOptionsTwo = MarkerOptions()
        markerOptionsTwo.position(LatLng(latLngList.last().latitude,latLngList.last().longitude))
        markerOptionsTwo.icon(BitmapDescriptorFactory.fromAsset("Icon_end.png"))
        markerOptionsTwo.draggable(false)
        markerOptionsTwo.anchor(0.5f,1.0f)
        markerOptionsTwo.alpha(1.0f)
        markerOptionsTwo.zIndex(10f)
        binding.mapView.map.addMarker(markerOptionsTwo)


        //移动地图
        /**
         * include 两个点之间
         */
        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder()
                    .include(markerOptions.position)
                    .include(markerOptionsTwo.position).build(), 20
            )
        )
    }
}
