/*
 * Lets the user pick a home location on a map. It tracks the device position, lists points of
 * interest near the map centre, and offers a paged keyword search over points in the current city.
 * On the first location fix the activity attaches the camera and search listeners, moves the
 * camera to either the current fix or the stored coordinates, and starts a nearby search. Every
 * later camera stop triggers a fresh nearby search around the new centre. The confirm button
 * stores the first selected entry from whichever list is visible, while isExpand and expand()
 * decide how the screen height is split between the map and the bottom sheet.
 */
package com.melnelia.base.app

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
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
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.entity.MapAddressEntity
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.bdmap.LocationUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postHomeLocation
import com.melnelia.base.util.ext.screenHeight
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityMapBinding
import com.melnelia.home.adapter.MapAddressAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

/**
 * Route-registered activity that is also the load-more listener for the keyword list, so
 * onLoadMore drives its paging.
 */
@Route(path = "/app/homeLocation")
class MapActivity : BaseActivity<ActivityMapBinding, CommonViewModel>(), OnLoadMoreListener {

    /** 是否展开列表 */
    internal var isExpand = false
    /** 位置服务 */
    private var mLocationClient: AMapLocationClient? = null
    /** 当前定位城市 */
    private var mCity = ""
    /** 当前定位地址 */
    private var mAddress = ""
    /** 当前定位经纬度 */
    private var mCurrentLat = 0.0
    /**
     * mCurrentLat and mCurrentLon are overwritten on every fix and stay 0.0 until the first one
     * arrives, so pressing the locate button before then centres the camera on 0,0.
     */
    private var mCurrentLon = 0.0
    /** 目标经纬度 */
    internal var targetLanLng: LatLng? = null
    /** 是否是第一次定位，定位成功后需地图放到指定位置 */
    private var isFirstLocation = true
    /** 关键字搜索页码 */
    private var keyPage = 0
    /** 每页的条目 */
    private var pageSize = 10
    /** 周边POI搜索 */
    private val nearSearch by lazy { PoiSearchV2(this, PoiSearchV2.Query("", "")) }
    /** 关键字POI搜索 */
    private val keySearch by lazy { PoiSearchV2(this, PoiSearchV2.Query("", "")) }
    /** 周边列表adapter */
    private val adapterAddressMap by lazy { MapAddressAdapter() }
    /** 关键字搜索结果adapter */
    private val adapterKeyAddressMap by lazy { MapAddressAdapter() }
    /** 周边列表是否是主动点击 */
    private var isClickNearPoiList = false


    /**
     * Sets up the map view, the search box, both lists and location updates. The map view's
     * onCreate receives the saved state here, and the lifecycle methods below forward to the same
     * view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.bmapView.onCreate(savedInstanceState)

        // 初始化沉浸式
        ImmersionBar.with(this@MapActivity, false).apply {
            // The status bar is transparent and the content is not fitted to system windows, so
            // the map draws under the bar; expand() adds the bar height for that reason.
            fitsSystemWindows(false)
            statusBarColor(R.color.transparent)
        }.init()

        // 搜索框输入监听
        binding.mapEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search action triggers a search only when there is text, and it starts
                // again from page 0. Returning false leaves the action unconsumed.
                if (!TextUtils.isEmpty(binding.mapEdit.obtainText())) {
                    keyPage = 0
                    searchKey(binding.mapEdit.obtainText())
                }
            }
            false
        }

        // 搜索框输入搜索监听
        binding.mapEdit.textChanges()
                .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter {
                    // Blank input clears the keyword list as a side effect and is then filtered
                    // out, so no search runs for it. Only text left unchanged for 600 ms reaches
                    // this point.
                    if (it.isBlank()) {
                        adapterKeyAddressMap.setList(emptyList())
                    }
                    it.toString().trim().isNotEmpty()
                }
                .switchMap { Observable.just(it.toString()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.isBlank()) {
                        // Each new keyword restarts paging, so the result listener replaces the
                        // list instead of appending to it.
                        keyPage = 0
                        searchKey(it)
                    }
                }

        // 主动展开
        expand()

        // 搜索结果列表滑动监听
        binding.mapRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A scroll with dy > 0 on the nearby list expands the sheet once; the flag stops
                // repeated layout changes while the scroll continues.
                if (dy > 0) {
                    if (!isExpand) {
                        isExpand = true
                        expand()
                    }
                }
            }
        })

        // 关键字搜索adapter
        binding.mapSuggestRv
                .linearLayoutVertical()
                .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.white, 10f.dp2pxToInt))
                .bindAdapter(adapterKeyAddressMap)
                .addOnItemClickListener { _, _, position ->
                    adapterKeyAddressMap.changeSel(position)
                    // Picking a keyword result marks it selected, pans the map there and collapses
                    // the sheet. The pan also fires the camera listener, which reloads the nearby
                    // list around that point.
                    refreshBaiduMap(LatLng(adapterKeyAddressMap.data[position].latitude, adapterKeyAddressMap.data[position].longitude))
                    isExpand = false
                    expand()
                }
                .addOnLoadMoreListener(this)

        // 周边搜索adapter
        binding.mapRv
                .linearLayoutVertical()
                .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.white, 10f.dp2pxToInt))
                .bindAdapter(adapterAddressMap)
                .addOnItemClickListener { _, _, position ->
                    isClickNearPoiList = true
                    // Setting isClickNearPoiList makes the nearby search triggered by this pan
                    // auto-select its first result. Once set it stays true, so every later nearby
                    // result list also gets item 0 selected.
                    adapterAddressMap.changeSel(position)
                    refreshBaiduMap(LatLng(adapterAddressMap.data[position].latitude, adapterAddressMap.data[position].longitude))
                }

        // 初始化地图
        initMap()

        // 位置
        LocationUtil.initLocation(this, onFail = {
            finish()
        }, onClient = {
            mLocationClient = it
            mLocationClient?.startLocation()
        }, onLocation = {
            mCurrentLat = it.latitude
            mCurrentLon = it.longitude
            // 首次定位将地图移至指定位置
            if (isFirstLocation) {
                // Everything in this block runs only on the first fix. The city and place name are
                // captured once, and the gesture and search listeners are attached before the
                // first nearby search so that its result is handled.
                isFirstLocation = false
                mCity = it.city
                mAddress = it.poiName
                // 监听地图拖动
                initMapGestureListener()
                // 周边POI搜索
                initPoiSearch()
                // 获取缓存
                if (SPHelper.locationAddress == getString(R.string.common_select_location_hint)) {
                    // If the stored address still equals the select-location hint, no location has
                    // been saved, so the current fix becomes the target. Otherwise the stored
                    // latitude and longitude are used.
                    postHomeLocation()
                    // 将地图移到当前，开始搜索
                    targetLanLng = LatLng(mCurrentLat, mCurrentLon)
                    refreshBaiduMap(LatLng(mCurrentLat, mCurrentLon))
                    // 开始搜索
                    searchNear(targetLanLng)
                } else {
                    // 将地图移到缓存，开始搜索
                    val lanLng = LatLng(SPHelper.latitude, SPHelper.longitude)
                    refreshBaiduMap(lanLng)
                    targetLanLng = lanLng
                    // 开始搜索
                    searchNear(targetLanLng)
                }
            }
        })
    }

    override fun onClick() {
        binding.locationIv.invoke {
            // 将地图移至当前位置
            refreshBaiduMap(LatLng(mCurrentLat, mCurrentLon))
        }
        binding.mapSearchTvLl.invoke {
            MapActivityOnClick1_2(binding, this@MapActivity)(this)
        }
        // Tapping the search box can only expand the sheet; it never collapses it.
        binding.mapEdit.invoke {
            if (!isExpand) {
                isExpand = true
                expand()
            }
        }
        binding.mapCollapse.invoke {
            MapActivityOnClick1_4(binding, this@MapActivity)(this)
        }
        binding.mapSearchCancel.invoke {
            // Clearing the text also clears the keyword list through the debounced text stream.
            // The nearby list and confirm button come back, and expand() re-applies the layout for
            // the current isExpand without changing its value.
            binding.mapEdit.setText("")
            keyPage = 0
            binding.mapRv.isVisible = true
            binding.mapSuggestRv.isVisible = false
            binding.mapSearchCancel.isVisible = false
            binding.mapConfirm.isVisible = true
            expand()
        }
        binding.mapCancel.invoke {
            onBackPressed()
        }
        binding.mapConfirm.invoke {
            // The visible list decides the source: nearby results when mapRv is showing, keyword
            // results otherwise.
            val list = ArrayList<MapAddressEntity>()
            if (binding.mapRv.isVisible)
                list.addAll(adapterAddressMap.data)
            else
                list.addAll(adapterKeyAddressMap.data)

            val selList = ArrayList<MapAddressEntity>()
            for (item in list) {
                if (item.isSelected)
                    selList.add(item)
            }

            // Only the first selected entry is stored. With nothing selected the user gets a toast
            // and the screen stays open.
            if (selList.isEmpty()) toast("没有选中的地址") else {
                SPHelper.latitude = selList[0].latitude
                SPHelper.longitude = selList[0].longitude
                SPHelper.locationAddress = selList[0].address
                postHomeLocation()
                onBackPressed()
            }
        }
    }

    override fun onLoadMore() {
        // Advances to the next page for the text currently in the box; the result listener appends
        // when keyPage > 0.
        ++keyPage
        searchKey(binding.mapEdit.obtainText())
    }

    /**
     * The map view needs each lifecycle event forwarded to it, here and in onResume, onDestroy and
     * onSaveInstanceState.
     */
    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onDestroy() {
        // Location updates stop and the location layer is turned off before the map view is
        // destroyed, and the superclass call comes last.
        mLocationClient?.stopLocation()
        binding.bmapView.map.isMyLocationEnabled = false
        binding.bmapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.bmapView.onSaveInstanceState(outState)
    }

    /** 展开或收起列表 */
    internal fun expand() {
        // The height includes the status bar because the layout draws under it. With screenH =
        // 2000, the expanded layout gives the map 600 and the sheet 1400, and the collapsed layout
        // gives 1400 and 600.
        val screenH = (screenHeight + ImmersionBar.getStatusBarHeight(this)).toFloat()
        if (isExpand) {
            // beginDelayedTransition must precede the height changes so that they animate instead
            // of jumping.
            TransitionManager.beginDelayedTransition(binding.mapCsl)
            val mapCl = binding.mapCsl.layoutParams
            mapCl.height = (screenH * 0.3f).toInt()
            binding.mapCsl.layoutParams = mapCl

            val mapL = binding.mapBottomSheet.layoutParams
            mapL.height = (screenH * 0.7f).toInt()
            binding.mapBottomSheet.layoutParams = mapL
        } else {
            TransitionManager.beginDelayedTransition(binding.mapCsl)
            val mapCl = binding.mapCsl.layoutParams
            mapCl.height = (screenH * 0.7f).toInt()
            binding.mapCsl.layoutParams = mapCl

            val mapL = binding.mapBottomSheet.layoutParams
            mapL.height = (screenH * 0.3f).toInt()
            binding.mapBottomSheet.layoutParams = mapL
        }
        // The collapse control is visible only while the sheet is expanded.
        binding.mapCollapse.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    /** 初始化地图 */
    private fun initMap() {
        // Sets the location-dot style, scales gestures around the map centre, uses the normal map
        // with the traffic layer, and turns the location layer on.
        val myLocationStyle = MyLocationStyle()

        /** 设置定位模式 */
        myLocationStyle.myLocationType(5)
        binding.bmapView. map.setMyLocationStyle(myLocationStyle)

        /** 是否保持地图中心点不变基于地图中心点的缩放 */
        binding.bmapView.map.uiSettings.isGestureScaleByMapCenter = true

        /** 处于卫星或道路地图中的情况，添加实时路况图层 */
        binding.bmapView.map.mapType = AMap.MAP_TYPE_NORMAL
        binding.bmapView.map.isTrafficEnabled = true
        // 显示定位蓝点
        binding.bmapView.map.isMyLocationEnabled = true
    }

    /** 初始化地图拖动监听 */
    private fun initMapGestureListener() {
        binding.bmapView.map.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Fires when a drag, a zoom or an animated pan settles, including pans started by
            // refreshBaiduMap, so the nearby list follows the map centre. A null position is
            // ignored by searchNear.
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                /** 地图移动结束监听，搜索此地坐标周边 */
                searchNear(p0?.target)
            }

            override fun onCameraChange(p0: CameraPosition?) {
            }
        })
    }

    /** 初始化周边POI检索 */
    private fun initPoiSearch() {
        nearSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(searchResult: PoiResultV2?, resultCode: Int) {
                // 显示周边列表
                if (searchResult != null && searchResult.pois.isNotEmpty()) {
                    // Each POI becomes a MapAddressEntity of id, title, snippet and coordinates,
                    // and the new list replaces the old one.
                    adapterAddressMap.setList(searchResult.pois.map { poiItem ->
                        return@map MapAddressEntity(
                            poiItem.poiId,
                            poiItem.title,
                            poiItem.snippet,
                            poiItem.latLonPoint.latitude,
                            poiItem.latLonPoint.longitude
                        )
                    })
                    if (isClickNearPoiList) {
                        adapterAddressMap.changeSel(0)
                    }
                } else {
                    // A null or empty result clears the list, so places from the previous centre
                    // do not remain selectable.
                    adapterAddressMap.setList(emptyList())
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
            }
        })
        keySearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(searchResult: PoiResultV2?, resultCode: Int) {
                // 显示关键字检索列表
                if (searchResult != null) {
                    if (!searchResult.pois.isNullOrEmpty()) {
                        val keyList = searchResult.pois.mapIndexed { _, poiItem ->
                            MapAddressEntity(
                                poiItem.poiId,
                                poiItem.title,
                                poiItem.snippet,
                                poiItem.latLonPoint.latitude,
                                poiItem.latLonPoint.longitude
                            )
                        }
                        // Pages after the first are appended and the load-more footer is reset,
                        // while page 0 replaces the list.
                        if (keyPage > 0) {
                            adapterKeyAddressMap.addData(keyList)
                            adapterKeyAddressMap.loadMoreComplete()
                        } else
                            adapterKeyAddressMap.setList(keyList)
                    } else {
                        // An empty page ends paging, and if it was page 0 the old results are
                        // cleared too. A null result leaves the list unchanged.
                        if (keyPage == 0) adapterKeyAddressMap.setList(emptyList())
                        adapterKeyAddressMap.loadMoreEnd()
                    }
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
            }
        })
    }

    /** 地图平移 */
    internal fun refreshBaiduMap(lanLng: LatLng) {
        // Always animates the camera to zoom level 18 at the given point, which then triggers a
        // nearby search through the camera listener.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(lanLng, 18f)
        binding.bmapView.map.animateCamera(cameraUpdate)
    }

    /** 搜索地址 */
    private fun searchKey(keyword: String) {
        /** 1.构建检索对象  2.设置检索参数 */
        val query = PoiSearchV2.Query(keyword, "", mCity)
        /** 分页编号 */
        query.pageNum = keyPage
        /** 每页条数 */
        query.pageSize = pageSize
        /** 搜索POI的关键字 */
        keySearch.setQuery(query)
        /** 异步搜索 */
        keySearch.searchPOIAsyn()
    }

    /** 附近检索 */
    private fun searchNear(lanLng: LatLng?) {
        // A null centre skips the search. Otherwise the search runs within a bound of 1000 around
        // the point, and the result arrives in the nearSearch listener.
        lanLng?.let {
            /** 此处必须将  LatLon 类型的参数转换为 LatLonPoint 类型的参数 */
            nearSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(it.latitude, it.longitude), 1000)
            /** 异步搜索 */
            nearSearch.searchPOIAsyn()
        }
    }

}
