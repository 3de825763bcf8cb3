package com.melnelia.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MultiPointItem
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.AMapRouteBean
import com.melnelia.base.entity.MapRouteBean
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.bdmap.LocationUtil
import com.melnelia.base.util.ext.bindCustomMapStyle
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.fillColor
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.log
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.strokeColor
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.OperateMapDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.CarService
import com.melnelia.databinding.ActivityRoutePlanBinding
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.query.model.LatestPointRequest
import java.text.DecimalFormat

/**
 * Screen that shows a transport plan on a map: the recommended route parsed from the plan, the
 * driver's recorded trajectory and fence circles, with navigation to the route's end for a driver
 * who is transporting.
 */
@Route(path = "/app/mapRoutePlan")
class MapRoutePlanActivity : BaseActivity<ActivityRoutePlanBinding, CommonViewModel>() {

    /**
     * Marker handled by updateCurrentMarker; it is removed before a new one is added, so at most
     * one exists at a time.
     */
    private var currentMarker: Marker? = null
    /**
     * Parsed from the "mapRouteBean" intent extra in initView; it stays null when that JSON cannot
     * be read.
     */
    var mapRouteBean: MapRouteBean? = null
    /**
     * Updated by each location callback from LocationUtil; it starts at 0.0 until the first fix
     * arrives.
     */
    private var currentLat: Double = 0.0
    private var currentLng: Double = 0.0
    private var locationClient: AMapLocationClient? = null
    /**
     * Both ends are set only by drawRecommendRoute, from the first and last recommended points.
     */
    private var startLatLng:LatLng ?= null
    /**
     * While this is null, the startGps click shows a toast instead of opening the navigation
     * dialog.
     */
    var endLatLng:LatLng ?= null
    /**
     * Lazy, so the MarkerOptions instance is built on first use of markerOptions and the same
     * instance is reused by every updateCurrentMarker call.
     */
    private val markerOptionsLazy = lazy { MarkerOptions() }

    /**
     * Filled from the "|"-separated trajectory string of a finished plan and cleared before each
     * refill.
     */
    private val trajectoryPoints = arrayListOf<LatLng>()
    /**
     * Rebuilt from the polyline strings of every step in the plan's route data.
     */
    private val recommendPoints = arrayListOf<LatLng>()
    fun updateCurrentMarker() {
        currentMarker?.remove()
        currentMarker = binding.bmapView.map.addMarker(markerOptions)
    }

    /**
     * 画行驶轨迹
     */
    private fun drawDriverRoute() {
        // With no points there is no first or last element for the start and end markers, so
        // nothing is drawn.
        if (trajectoryPoints.isNullOrEmpty()) {
            return
        }
        //添加线条
        val options = PolylineOptions()
        options.width(20F)
        options.addAll(trajectoryPoints)
        // The texture image is repeated along the 20-pixel-wide line.
        options.setCustomTexture(BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow.png"))
        binding.bmapView.map.addPolyline(options)
        // Anchor (0.5, 1) places the bottom centre of the icon on the point, and zIndex 10 keeps
        // the marker above the line.
        val startMarkerOption: MarkerOptions = MarkerOptions().position(
            LatLng(
                trajectoryPoints.first().latitude,
                trajectoryPoints.first().longitude
            )
        ).icon(BitmapDescriptorFactory.fromAsset("Icon_st.png"))
            .draggable(false).anchor(0.5f, 1f).alpha(1f).zIndex(10F)
        binding.bmapView.map.addMarker(startMarkerOption)

        val endMarkerOption: MarkerOptions = MarkerOptions().position(
            LatLng(
                trajectoryPoints.last().latitude,
                trajectoryPoints.last().longitude
            )
        ).icon(BitmapDescriptorFactory.fromAsset("Icon_en.png"))
            .draggable(false).anchor(0.5f, 1f).alpha(1f).zIndex(10F)
        binding.bmapView.map.addMarker(endMarkerOption)
    }

    /**
     * 画行驶轨迹
     */
    private fun drawTrackOverlay() {
        if (trajectoryPoints.isNullOrEmpty()) {
            return
        }

        // Point view of the same trajectory: one blue icon per recorded point, centred on it,
        // instead of a connected line.
        val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_blue)
        val options = MultiPointOverlayOptions()
        options.icon(bitmap)
        options.anchor(0.5f, 0.5f)
        // Items are set after the overlay is added to the map, and isEnable makes them visible.
        val multiPointOverlay = binding.bmapView.map.addMultiPointOverlay(options)

        val items = trajectoryPoints.map { MultiPointItem(it) }
        multiPointOverlay.items = items
        multiPointOverlay.isEnable= true

        val startMarkerOption: MarkerOptions = MarkerOptions().position(
            LatLng(
                trajectoryPoints.first().latitude,
                trajectoryPoints.first().longitude
            )
        ).icon(BitmapDescriptorFactory.fromAsset("Icon_st.png"))
            .draggable(false).anchor(0.5f, 1f).alpha(1f).zIndex(10F)
        binding.bmapView.map.addMarker(startMarkerOption)

        val endMarkerOption: MarkerOptions = MarkerOptions().position(
            LatLng(
                trajectoryPoints.last().latitude,
                trajectoryPoints.last().longitude
            )
        ).icon(BitmapDescriptorFactory.fromAsset("Icon_en.png"))
            .draggable(false).anchor(0.5f, 1f).alpha(1f).zIndex(10F)
        binding.bmapView.map.addMarker(endMarkerOption)
    }

    /**
     * 画推荐路线
     */
    private fun drawRecommendRoute() {
        // This guard also leaves startLatLng and endLatLng unset, which keeps navigation blocked.
        if (recommendPoints.isNullOrEmpty()) {
            return
        }
        //添加线条
        val options = PolylineOptions()
        options.width(20F)
        options.addAll(recommendPoints)
        options.setCustomTexture(BitmapDescriptorFactory.fromAsset("Icon_road_recommend_arrow.png"))
        binding.bmapView.map.addPolyline(options)
        // Stored in fields so that the navigation check in onClick and the end circle can use
        // them.
        startLatLng = LatLng(recommendPoints.first().latitude, recommendPoints.first().longitude)
        val startMarkerOption: MarkerOptions = MarkerOptions().position(
            startLatLng
        ).icon(BitmapDescriptorFactory.fromAsset("Icon_start.png"))
            .draggable(false).anchor(0.5f, 1f).alpha(1f).zIndex(10F)
        binding.bmapView.map.addMarker(startMarkerOption)
        endLatLng =  LatLng(
            recommendPoints.last().latitude,
            recommendPoints.last().longitude
        )
        val endMarkerOption: MarkerOptions = MarkerOptions().position(
            endLatLng
        ).icon(BitmapDescriptorFactory.fromAsset("Icon_end.png"))
            .draggable(false).anchor(0.5f, 1f).alpha(1f).zIndex(10F)
        binding.bmapView.map.addMarker(endMarkerOption)

        // Fits the camera to a box spanning only the two endpoints, with 20 pixels of padding; a
        // route that bends outside that box can be partly off screen.
        binding.bmapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder().include(
                    startMarkerOption.position
                ).include(
                    endMarkerOption.position
                ).build(), 20
            ))

        // Highlights a 150-metre radius around the destination.
        val circle: CircleOptions = CircleOptions()
            .center(endLatLng)
            .radius(150.0)
            .fillColor(getCol(R.color.transparent_fill_color)).strokeColor(getCol(R.color.transparent_stroke_color)).strokeWidth(5f)

        binding.bmapView.map.addCircle(circle)
    }

    /**
     * Shared MarkerOptions used by updateCurrentMarker.
     */
    val markerOptions:MarkerOptions get() =  markerOptionsLazy.value
    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        // With this style the location dot rotates with the device, but the camera does not follow
        // it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        binding.bmapView.map.setMyLocationStyle(myLocationStyle)
        binding.bmapView.map.uiSettings.isGestureScaleByMapCenter = true //手势缩放是否以地图中心点为中心
        binding.bmapView.map.mapType = AMap.MAP_TYPE_NORMAL
        binding.bmapView.map.isMyLocationEnabled = true
        // 自定义地图样式
        binding.bmapView.bindCustomMapStyle()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate before its map is configured in initMap.
        binding.bmapView.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the null check below covers both a missing
        // extra and JSON that cannot be parsed.
        val mapRouteData = intent?.getStringExtra("mapRouteBean")?:""
        val mapBean=GsonUtil.GsonToBean(mapRouteData, MapRouteBean::class.java)
        if (mapBean != null) {
            mapRouteBean = mapBean
        } else {

            // finish() does not stop this method; because mapRouteBean stays null, the apply block
            // below is skipped.
            toast("没有起点和终点的坐标")
            finish()
        }
        initMap()
        // A location failure closes the screen; on success the client is kept so that onDestroy
        // can stop it.
        LocationUtil.initLocation(
            this,
            onFail = {finish() },
            onClient = {
                locationClient = it
                locationClient?.startLocation()
            }) {
            currentLat = it.latitude
            currentLng = it.longitude
        }


        // Each request is keyed by planId or planDriverId from the parsed bean; the results are
        // handled by the observers in startObserve.
        mapRouteBean?.apply {
            mViewModel.getPlanTruckMsg(planId)
            if (mapBean.openNotification) {
                val intent = Intent(this@MapRoutePlanActivity, CarService::class.java)
                // The service receives the same raw JSON string that this screen received.
                intent.putExtra("mapRouteBean",mapRouteData)
                ContextCompat.startForegroundService(
                    this@MapRoutePlanActivity,
                    intent
                )
            }


            // The navigation button is shown only to the driver of a plan that is being
            // transported.
            binding.startGps.isVisible = isDriver&&isDriving
            // A viewer of a live plan fetches the driver trace to locate the vehicle, the driver
            // of a live plan fetches nothing, and a finished plan always fetches its history.
            if (isDriving) {
                if(!isDriver){
                    mViewModel.getDriverTrace(mapRouteBean?.planDriverId?:"")
                }

            } else {
                //计划历史，直接获取
                mViewModel.getDriverTrace(planDriverId)
            }
            mViewModel.getFenceList(planId)
            mViewModel.getDriverOrderDetail(planDriverId)


        }
    }

    override fun startObserve() {
        mViewModel.planTruckSuc.observe(this) {
            try {
                // Any exception thrown while parsing or reading the route is caught below and only
                // logged.
                val jsonPath= GsonUtil.GsonToBean(it.routeData, AMapRouteBean::class.java)

                if (jsonPath.path!=null){

                    // The distance is in metres and shown in kilometres; for example, 12340 ×
                    // 0.001 = 12.34, shown as "12.34公里".
                    binding.recommendTv.text="运输推荐距离："+ DecimalFormat("0.00").format(
                        jsonPath.path.distance*0.001)+"公里"
                    binding.tipsLl.visible()
                    binding.recommendCsl.visible()
                    val steps=jsonPath.path.steps
                    if (!steps.isNullOrEmpty()){
                        // Clearing first keeps repeated emissions from adding the same points
                        // twice.
                        recommendPoints.clear()
                        steps.forEach {
                            // Each step's polyline is "lng,lat;lng,lat…". For example,
                            // "116.40,39.90" becomes LatLng(39.90, 116.40).
                            val polyline = it.polyline.split(";")
                            polyline.forEach {latlng->
                                val latlngs = latlng.split(",")
                                // Fragments without exactly two parts, such as an empty string
                                // after a trailing ";", are skipped.
                                if (latlngs.size==2){
                                    // 坐标串为“经度,纬度”
                                    recommendPoints.add(LatLng(latlngs[1].changeDouble(), latlngs[0].changeDouble()))
                                }
                            }
                        }
                        this.drawRecommendRoute()
                    }

                }
            }catch (e:Exception){
                log("路线解析错误")
            }
        }
        // error only passes the message to its block, and the block is empty, so failures are not
        // shown to the user.
        mViewModel.planTruckErr.observe(this){
            it.error {s->

            }
        }

        mViewModel.driverLatlngBean.observe(this){
            mapRouteBean?.apply {
                if (isDriving) {
                    if(!isDriver){
                        // For a live plan, a non-driver asks the track service for the vehicle's
                        // latest point using the returned service and terminal IDs; the listener
                        // gets this activity.
                        AMapTrackClient(this@MapRoutePlanActivity).queryLatestPoint(
                            LatestPointRequest(it.amapServiceId,it.amapTerminalId),
                            LatestPointListener(this@MapRoutePlanActivity)
                        )
                    }

                } else {
                    // This only warns the user; the code below still reads realityDistance and
                    // trajectory.
                    if (it==null||it.trajectory.isNullOrEmpty()){
                        toast("没有轨迹点信息")
                    }
                    // Same metre-to-kilometre formatting as the recommended distance.
                    binding.actualTv.text="运输实际距离："+ DecimalFormat("0.00").format(
                        it.realityDistance*0.001)+"公里"
                    binding.actualCsl.visible()
                    // Points are separated by "|", and each point is "longitude,latitude".
                    val pointsData=it.trajectory?.split("|")
                    if (!pointsData.isNullOrEmpty()){
                        trajectoryPoints.clear()
                        pointsData.forEach {
                            val latlngs = it.split(",")
                            if (latlngs.size==2){
                                // 坐标串为“经度,纬度”
                                trajectoryPoints.add(LatLng(latlngs[1].changeDouble(), latlngs[0].changeDouble()))
                            }
                        }
                        // The line style is drawn first; the point style is drawn only when
                        // pointIv is tapped.
                        this@MapRoutePlanActivity.drawDriverRoute()
                    }
                }
            }
        }
        mViewModel.driverLatlngBeanErr.observe(this){
            it.error {s->

            }
        }

        // Colours cycle by index. For example, with three colours the fourth fence (i = 3) reuses
        // colour 0.
        mViewModel.fenceInfoBeanSuc.observe(this){list->
            list.forEachIndexed{i, item->
                val options = CircleOptions()
                    .center(LatLng(item.fenceLatitude, item.fenceLongitude))
                    .radius(150.0)
                    .fillColor(getCol(fillColor[i % fillColor.size])).strokeColor(getCol(strokeColor[i % strokeColor.size])).strokeWidth(5f)

                binding.bmapView.map.addCircle(options)
            }
        }
        mViewModel.fenceInfoBeanErr.observe(this){
            it.error {s->

            }
        }

        // The title shows the truck's plate number followed by the trajectory label.
        mViewModel.planDriverBean.observe(this){
            binding.titleBar.setTitle(it.carNo+"运输轨迹")
        }
        mViewModel.planDriverBeanErr.observe(this){
            it.error {s->

            }
        }
    }

    override fun onClick() {
        // The dialog's map handler needs endLatLng, which is checked here first.
        binding.startGps.invoke{
            if (endLatLng == null){
                toast("终点经纬度数据异常")
                return@invoke
            }
            OperateMapDialog.newInstance()
                .setMapBlock(MapNavigationHandler(this@MapRoutePlanActivity))
                .show(supportFragmentManager, "OperateMapDialog")
        }
        binding.lineIv.invoke{
            // clear() removes every overlay, so the recommended route is redrawn together with the
            // chosen trajectory style.
            binding.bmapView.map.clear()
            drawRecommendRoute()
            drawDriverRoute()
            // Button icons follow the selected style: line checked, point unchecked and a green
            // legend for the actual route.
            binding.lineIv.setImageResource(R.mipmap.ic_line_checked)
            binding.pointIv.setImageResource(R.mipmap.ic_point_un_check)
            binding.actualIv.setImageResource(R.mipmap.ic_road_green)
        }

        // Point style: the same redraw, but with the multipoint overlay and a blue legend.
        binding.pointIv.invoke{
            binding.bmapView.map.clear()
            drawRecommendRoute()
            drawTrackOverlay()
            binding.lineIv.setImageResource(R.mipmap.ic_line_un_check)
            binding.pointIv.setImageResource(R.mipmap.ic_point_checked)
            binding.actualIv.setImageResource(R.mipmap.ic_road_blue)
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java

    /**
     * Runs the block right away with the receiver string as its argument.
     */
    private fun String.error(block: (String) -> Unit) = block(this)

    /**
     * Location updates are stopped and the MapView is destroyed before super.onDestroy().
     */
    override fun onDestroy() {
        locationClient?.stopLocation()
        binding.bmapView.onDestroy()
        super.onDestroy()

    }

}
