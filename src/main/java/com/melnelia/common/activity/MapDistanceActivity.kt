/*
 * Lets the user pick a point on an AMap map and returns its coordinates and address to the calling
 * screen. The first location fix sets the start point (the intent extras if given, else the device
 * position), attaches the search and geocode listeners and moves the camera there. Whenever the
 * camera settles, a 1000 m nearby POI search runs around the new center and fills the lower list.
 * Typed keywords run a paged POI search within the current city into a second list. Confirm
 * reverse-geocodes the last settled center and finishes with the result, while a shared expanded
 * flag resizes the map and the list.
 */
package com.melnelia.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.textChanges
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.MapAddressEntity
import com.melnelia.base.entity.ProductDistanceEntity
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.bdmap.LocationUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.screenHeight
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityMapBinding
import com.melnelia.home.adapter.MapAddressAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

@Route(path = "/app/mapDistance")
class MapDistanceActivity : BaseActivity<ActivityMapBinding, CommonViewModel>(), OnLoadMoreListener {

    /**
     * Coordinates passed in by the caller as strings, empty when the extra is absent; onLocation
     * tests only latitudeText, and an empty one means the device position is used.
     */
    private val latitudeText by lazy { intent?.getStringExtra("latitude") ?: "" }
    private val longitudeText by lazy { intent?.getStringExtra("longitude") ?: "" }
    /**
     * Kept so onDestroy can stop the updates that onClient started.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * The first device fix; it is lateinit, so locationIv checks isInitialized before using it.
     */
    private lateinit var locationLatLng: LatLng
    /**
     * Stays null until the first fix and acts as the guard that makes onLocation run its setup
     * once, even though location updates keep arriving.
     */
    private var currentLatLng: LatLng? = null
    private var poiName = ""
    /**
     * City of the first fix; it scopes every keyword search in searchKey.
     */
    private var city = ""
    /**
     * Center of the last settled camera position, set in searchNear; confirm does nothing while it
     * is null, and onRegeocodeSearched returns it as the chosen point.
     */
    private var nearLatLng: LatLng? = null
    private val geocodeSearch by lazy { GeocodeSearch(this) }
    /**
     * Nearby search with an empty keyword; searchNear only replaces its bound, so results are
     * whatever POIs lie around the center.
     */
    private val nearSearch by lazy { PoiSearchV2(this, PoiSearchV2.Query("", "")) }
    /**
     * Page of the keyword search, shared by searchKey, onLoadMore and the keySearch listener: 0
     * replaces the suggestion list and anything above 0 appends. Each new query resets it to 0
     * before calling searchKey.
     */
    private var page = 0
    private var pageSize = 10
    /**
     * True when the list is enlarged and the map shrunk; expand() only reads it, so callers set it
     * first.
     */
    private var expanded = false
    /**
     * Backs mapRv with the nearby POIs of the current center.
     */
    private val adapterAddressMap by lazy { MapAddressAdapter() }
    private val keySearch by lazy { PoiSearchV2(this, PoiSearchV2.Query("", "")) }
    /**
     * Backs mapSuggestRv with keyword search results.
     */
    private val adapterKeyAddressMap by lazy { MapAddressAdapter() }

    /**
     * 选择了地址，返回结果
     */
    private fun returnResult(latitude: Double, longitude: Double, address: String) {
        // When intent is null nothing is returned and the screen stays open; otherwise the entity
        // goes under the key "bean" with RESULT_OK and finish() closes the screen.
        takeIf { intent != null }?.let {
            val result = ProductDistanceEntity()
            result.lat = latitude
            result.lng = longitude
            result.address = address
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("bean", result) })
            finish()
        }
    }

    /**
     * Handles the reverse geocode started by the confirm button and always closes its loading
     * dialog.
     */
    private fun initGeocodeListener() {
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                dismissLoadingDialog()
                // The coordinates come from nearLatLng as it stands when the callback runs; the
                // address falls back to the fixed "无名道路" text when the result or its address is
                // null, so the caller always gets some address.
                nearLatLng?.let {
                    returnResult(
                        it.latitude, it.longitude,
                        result?.regeocodeAddress?.formatAddress ?: "无名道路"
                    )
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Splits heightPx between the map container and the bottom sheet: expanded gives the map 30%
     * and the sheet 70%, collapsed the reverse. Example: a 2000 px screenHeight plus a 100 px
     * status bar gives 2100, so expanded sets 630 and 1470. Each pair of layoutParams reads is the
     * same object, so reassigning it makes the view lay out again inside the delayed transition,
     * which animates the change.
     */
    private fun expand() {
        val heightPx = screenHeight + ImmersionBar.getStatusBarHeight(this)

        if (expanded) {
            TransitionManager.beginDelayedTransition(binding.mapCsl)
            val cslParam = binding.mapCsl.layoutParams
            val cslParam2 = binding.mapCsl.layoutParams
            cslParam2.height = (heightPx * 0.3F).toInt()
            binding.mapCsl.layoutParams = cslParam

            val rvParam = binding.mapBottomSheet.layoutParams
            val rvParam2 = binding.mapBottomSheet.layoutParams
            rvParam2.height = (heightPx * 0.7F).toInt()
            binding.mapBottomSheet.layoutParams = rvParam
        } else {
            TransitionManager.beginDelayedTransition(binding.mapCsl)
            val cslParam = binding.mapCsl.layoutParams
            val cslParam2 = binding.mapCsl.layoutParams
            cslParam2.height = (heightPx * 0.7F).toInt()
            binding.mapCsl.layoutParams = cslParam

            val rvParam = binding.mapBottomSheet.layoutParams
            val rvParam2 = binding.mapBottomSheet.layoutParams
            rvParam2.height = (heightPx * 0.3F).toInt()
            binding.mapBottomSheet.layoutParams = rvParam
        }
        // The collapse button shows only while the list is expanded.
        binding.mapCollapse.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        // MapView needs onCreate with the saved state before the map is used; onResume, onPause
        // and onDestroy below complete this lifecycle forwarding.
        binding.bmapView.onCreate(savedInstanceState)
        // Transparent status bar with fitsSystemWindows off, so the content draws beneath the
        // status bar.
        val config = ImmersionBar.with(this, false)
        config.fitsSystemWindows(false)
        config.statusBarColor(R.color.transparent)
        config.init()

        // The IME search key with non-empty text restarts from page 0; returning false leaves the
        // action unconsumed, so the default IME handling still runs.
        binding.mapEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!binding.mapEdit.obtainText().isNullOrEmpty()) {
                    page = 0
                    searchKey(binding.mapEdit.obtainText())
                }
            }
            false
        }

        // RxBinding also emits the current text on subscribe, so the initial empty text clears the
        // suggestions at once. After typing pauses for 600 ms, blank text clears the suggestions
        // and is dropped, and any other text restarts paging at 0.
        val rxObservable: Observable<CharSequence> = binding.mapEdit.textChanges()
        rxObservable
            .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter {
                if (it.isBlank()) adapterKeyAddressMap.setList(emptyList())
                it.toString().trim().isNotEmpty()
            }
            .switchMap { Observable.just(it.toString()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotBlank()) {
                    page = 0
                    searchKey(it)
                }
            }

        // Applies the collapsed layout at start, since expanded begins false.
        expand()
        // 通过RecyclerView滚动实现折叠效果
        binding.mapRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling the nearby list upward (dy > 0) expands it once; it collapses again
                // only through mapCollapse or a suggestion tap.
                if (dy > 0) {
                    if (!expanded) {
                        expanded = true
                        expand()
                    }
                }
            }
        })

        // Keyword suggestion list; reaching its end calls onLoadMore for the next page.
        binding.mapSuggestRv
            .linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.white, 10F.dp2pxToInt))
            .bindAdapter(adapterKeyAddressMap)
            .addOnItemClickListener { _, _, position ->
                refreshBaiduMap(LatLng(adapterKeyAddressMap.data[position].latitude, adapterKeyAddressMap.data[position].longitude))
                // Tapping a suggestion animates the camera there, whose settling runs a nearby
                // search around it, and collapses the layout so the map is large again.
                expanded = false
                expand()
            }
            .addOnLoadMoreListener(this)

        // Tapping a nearby POI recenters on it, which reruns the nearby search and makes that
        // point the new nearLatLng.
        binding
            .mapRv
            .linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.white, 10F.dp2pxToInt))
            .bindAdapter(adapterAddressMap)
            .addOnItemClickListener { _, _, position ->
                // 刷新中心点，并搜索附近
                refreshBaiduMap(LatLng(adapterAddressMap.data[position].latitude, adapterAddressMap.data[position].longitude))
            }

        initMap()

        // Any failure closes the screen; onClient starts continuous updates, and onLocation acts
        // only on the first fix.
        LocationUtil.initLocation(this, onFail = {
            finish()
        }, onClient = {
            locationClient = it
            locationClient?.startLocation()
        }, onLocation = {
            if (currentLatLng == null) {
                locationLatLng = LatLng(it.latitude, it.longitude)
                // Caller coordinates win over the device fix when the latitude extra is non-empty,
                // while locationLatLng keeps the device fix for locationIv.
                currentLatLng =
                    if (latitudeText.isEmpty()) locationLatLng else LatLng(latitudeText.changeDouble(), longitudeText.changeDouble())
                city = it.city
                poiName = it.poiName
                // Listeners are attached before the camera move below, so its settling triggers
                // the first nearby search.
                initMapGestureListener()
                initPoiSearch()
                initGeocodeListener()
                refreshBaiduMap(currentLatLng!!)
            }
        })
    }

    override fun onClick() {
        binding.apply {
            // 定位
            locationIv.invoke {
                // Recenters on the device fix, and does nothing before the first fix arrives.
                if (::locationLatLng.isInitialized) refreshBaiduMap(locationLatLng)
            }
            // 搜索
            mapSearchTvLl.invoke {
                binding.apply {
                    // Takes the keyboard away from whatever view has focus, then focuses mapEdit,
                    // opens the keyboard there and swaps the placeholder bar for the search bar.
                    root.findFocus()?.let { focusedView ->
                        KeyboardHelper.hideKeyboard(focusedView)
                        ViewHookUtil.setFocusableInTouchModeFalseDelay(binding.root, 200L)
                    }
                    mapEdit.requestFocus()
                    KeyboardHelper.showKeyboard(mapEdit)  //弹出键盘
                    mapSearchLl.visible()
                    mapSearchTvLl.gone()
                }
            }

            // 展开/折叠
            mapEdit.invoke {
                // Tapping the search field enlarges the list if it is not already enlarged.
                if (expanded.not()) {
                    expanded = true
                    expand()
                }
            }
            mapCollapse.invoke {
                expanded = false
                expand()
            }
            // 取消搜索
            mapSearchCancel.invoke {
                binding.apply {
                    KeyboardHelper.hideKeyboard(binding.mapEdit)
                    ViewHookUtil.setFocusableInTouchModeFalseDelay(binding.root, 200L)
                    // Clearing the text also passes through the debounced stream, which clears the
                    // suggestions again; resetting page makes the next search replace rather than
                    // append.
                    mapEdit.setText("")
                    mapSearchLl.gone()
                    mapSearchTvLl.visible()
                    page = 0
                    adapterKeyAddressMap.setList(null)
                }
            }
            // 取消
            mapCancel.invoke {
                onBackPressed()
            }
            // 确认
            mapConfirm.invoke {
                // 选择了地址，返回到另一个页面，获取更精确的地址
                nearLatLng?.let {
                    // Confirm is ignored until the camera has settled once; the loading dialog is
                    // closed in onRegeocodeSearched.
                    showLoadingDialog()
                    // Reverse geocodes within 200 m of the point, treating it as AMap coordinates.
                    geocodeSearch.getFromLocationAsyn(
                        RegeocodeQuery(
                            LatLonPoint(
                                it.latitude, it.longitude
                            ), 200f, GeocodeSearch.AMAP
                        )
                    )
                }
            }
        }
    }

    /**
     * Configures the map once, before the first fix: a continuously updated location dot, pinch
     * zoom that keeps the map center fixed so the chosen center stays put, the normal map type and
     * the traffic layer.
     */
    private fun initMap() {
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5)//连续定位
        binding.bmapView.map.setMyLocationStyle(myLocationStyle)
//缩放手势设置
        binding.bmapView.map.uiSettings.isGestureScaleByMapCenter = true

        binding.bmapView.map.mapType = AMap.MAP_TYPE_NORMAL//地图模式可选类型：MAP_TYPE_NORMAL:普通地图MAP_TYPE_SATELLITE:卫星地图MAP_TYPE_NIGHT:夜景地图MAP_TYPE_NAVI:导航地图
        binding.bmapView.map.isTrafficEnabled = true//实时路况开关

        binding.bmapView.map.isMyLocationEnabled = true//控制是否显示定位点
    }

    private fun initMapGestureListener() {
        // Only finished camera moves count: after a drag, zoom or animateCamera settles, the new
        // center is searched, and intermediate changes are ignored.
        binding.bmapView.map.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(position: CameraPosition?) {
                searchNear(position?.target)
            }

            override fun onCameraChange(position: CameraPosition?) {
            }
        })
    }

    private fun initPoiSearch() {
        nearSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
                when {
                    // A null or empty result empties the list; the nearby search sets no page, so
                    // there is no load-more here.
                    result == null || result.pois.isEmpty() -> {
                        adapterAddressMap.setList(emptyList())
                    }
                    else -> {
                        adapterAddressMap.setList(
                            result.pois.map {
                                MapAddressEntity(
                                    it.poiId,
                                    it.title,
                                    it.snippet,
                                    it.latLonPoint.latitude,
                                    it.latLonPoint.longitude,
                                )
                            }
                        )
                    }
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
            }
        })
        // Keyword results are placed according to the shared page field.
        keySearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
                result?.let {
                    if (it.pois.isNullOrEmpty().not()) {
                        it.pois.map {
                            MapAddressEntity(
                                it.poiId,
                                it.title,
                                it.snippet,
                                it.latLonPoint.latitude,
                                it.latLonPoint.longitude,
                            )
                        }.let {
                            // page above 0 means onLoadMore asked for more, so results are
                            // appended and the loading footer is released; page 0 replaces the
                            // list.
                            if (page > 0) {
                                adapterKeyAddressMap.addData(it)
                                adapterKeyAddressMap.loadMoreComplete()
                            } else {
                                adapterKeyAddressMap.setList(it)
                            }
                        }
                    } else {
                        // With no hits, page 0 empties the list, and in either case load-more is
                        // marked finished; a null result changes nothing.
                        if (page == 0) adapterKeyAddressMap.setList(emptyList())
                        adapterKeyAddressMap.loadMoreEnd()
                    }
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

            }
        })
    }

    override fun onDestroy() {
        // Stops location updates and the location layer before MapView is destroyed, with super
        // called last.
        locationClient?.stopLocation()
        binding.bmapView.map.isMyLocationEnabled = false
        binding.bmapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to MapView, as its lifecycle requires.
        binding.bmapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    private fun refreshBaiduMap(latLng: LatLng) {
        // Zoom 18; when the animation ends, the camera listener runs searchNear on this point, so
        // each recenter refreshes the nearby list.
        binding.bmapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    private fun searchKey(keyword: String) {
        // Searches the keyword within the first fix's city, asking for the page in the shared
        // counter with 10 items per page.
        val query = PoiSearchV2.Query(keyword, "", city)
        query.pageNum = page
        query.pageSize = pageSize
        keySearch.query = query
        keySearch.searchPOIAsyn()
    }

    private fun searchNear(latLng: LatLng?) {
        // A null camera target is ignored and keeps the previous nearLatLng. The bound is a 1000 m
        // radius around the center, and nearLatLng is stored first so it is what confirm geocodes.
        latLng?.let {
            nearLatLng = it
            nearSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(it.latitude, it.longitude), 1000)
            nearSearch.searchPOIAsyn()
        }
    }

    override fun onLoadMore() {
        // Asks for the next page of the current text; the listener appends because page is now
        // above 0. Example: the first search at page 0 shows up to 10 items, and the first
        // load-more sets page 1 and appends up to 10 more.
        page ++
        searchKey(binding.mapEdit.obtainText())
    }
}
