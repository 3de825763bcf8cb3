/*
 * Lets the user view and edit up to a few circular fences around a destination point on an AMap
 * map, then return or upload them. The fence list arrives as an intent extra and is drawn as 150 m
 * circles, with a marker at the destination coordinates. A map tap starts an async reverse
 * geocode, and its listener writes the single pending (unsaved) entry, draws its circle and shows
 * the save button. Saving marks pending entries as saved and, when a plan id was passed, sends
 * them through the view model. fenceList, circleMap and currentCircle are shared by the map, list
 * and delete paths.
 */
package com.melnelia.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.entity.FenceInfoEntity
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindCustomMapStyle
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.fillColor
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.strokeColor
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.FenceAdapter
import com.melnelia.databinding.ActivityPlanFenceBinding
import com.melnelia.databinding.FootFenceBinding

@Route(path = "/app/mapPlanfence")
class MapPlanFenceActivity : BaseActivity<ActivityPlanFenceBinding, CommonViewModel>() {

    /**
     * Circle of the pending unsaved fence; the next map tap removes it, and saving drops the
     * reference so the circle stays on the map.
     */
    private var currentCircle: Circle? = null

    /**
     * Reused request body; uploadFences clears and refills its fenceList on every call.
     */
    private val planBean: ProductPlanBean by lazy {
        ProductPlanBean().apply {
            fenceList = ArrayList()
        }
    }

    /**
     * An empty id means the fences are only handed back to the caller, never uploaded.
     */
    private val planId by lazy {
        intent?.getStringExtra("planId") ?: ""
    }

    /**
     * Destination point; both values fall back to 0.0 when the extras are absent.
     */
    private val latitude by lazy { intent?.getDoubleExtra("latitude", 0.0) ?: 0.0 }
    private val longitude by lazy { intent?.getDoubleExtra("longitude", 0.0) ?: 0.0 }

    /**
     * Drawn circles keyed by their center, so one circle can be removed without clearing the map.
     */
    private val circleMap = HashMap<LatLng, Circle>()


    private val geocodeSearch: GeocodeSearch by lazy { GeocodeSearch(this) }

    private fun initGeocodeListener() {
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // The result code is ignored; only a non-null result adds or moves a fence.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, p1: Int) {
                dismissLoadingDialog()
                if (regeocodeResult != null) {
                    val address = regeocodeResult.regeocodeAddress.formatAddress
                    val fenceInfoBean = FenceInfoBean(
                        regeocodeResult.regeocodeQuery.point.latitude,
                        regeocodeResult.regeocodeQuery.point.longitude,
                        address
                    )
                    // Color choice: with one entry, index 0; if the last entry is still unsaved,
                    // its own color is kept; otherwise the first color differing from the last
                    // one's is taken, so with colors [A, B, C] and a saved last entry using A, the
                    // index is 1. The same index is used for stroke colors.
                    val randomIndex =
                        if (fenceList.size == 1) 0 else if (!fenceList.last().isSave) {
                            fillColor.indexOf(fenceList.last().fillColor)
                        } else {
                            fillColor.indexOf(fillColor.filter {
                                it != fenceList.last().fillColor
                            }[0])
                        }

                    // At most one pending entry is expected, so a new tap moves that entry to the
                    // new point instead of adding another.
                    fenceList.filter {
                        !it.isSave
                    }.forEach {
                        it.fenceInfoBean = fenceInfoBean
                        it.canDel = true
                        it.isSave = false
                    }

                    // Only when nothing is pending is a new deletable, unsaved entry appended.
                    if (fenceList.filter { !it.isSave }.isEmpty()) {
                        fenceList.add(
                            FenceInfoEntity(
                                fenceInfoBean, fillColor[randomIndex], strokeColor[randomIndex],
                                canDel = true,
                                isSave = false
                            )
                        )
                    }

                    // The circle is drawn from the query point, which is the tapped location, not
                    // from the geocoded address.
                    currentCircle = binding.mapView.map
                        .addCircle(
                            CircleOptions()
                                .center(
                                    LatLng(
                                        regeocodeResult.regeocodeQuery.point.latitude,
                                        regeocodeResult.regeocodeQuery.point.longitude,
                                    )
                                )
                                .radius(150.0)
                                .fillColor(getCol(fillColor[randomIndex]))
                                .strokeColor(getCol(strokeColor[randomIndex]))
                                .strokeWidth(5f)
                        )
                    // Registered so deleteFence can later find and remove this circle by its
                    // center.
                    circleMap[LatLng(
                        regeocodeResult.regeocodeQuery.point.latitude,
                        regeocodeResult.regeocodeQuery.point.longitude
                    )] = currentCircle!!

                    adapter.setList(fenceList)
                    footBinding.saveView.visible()
                    // Scrolling is deferred by 500 ms instead of done at once, after the list has
                    // been given the new rows.
                    footBinding.saveView.postDelayed({
                        binding.fenceScrollView.fullScroll(View.FOCUS_DOWN)
                    }, 500)
                }
            }

            // Forward geocoding is never requested here; this callback only closes the dialog.
            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                dismissLoadingDialog()
            }
        })
    }


    /**
     * Used both at start-up and after a map clear, so it redraws the marker, moves the camera and
     * rebuilds every fence circle.
     */
    private fun drawFences() {
        // Anchor (0.5, 1.0) puts the icon's bottom center on the destination point.
        val center =
            MarkerOptions().position(LatLng(latitude, longitude)).icon(
                BitmapDescriptorFactory.fromAsset("Icon_end.png")
            ).draggable(false).anchor(0.5f, 1.0f).alpha(1f).zIndex(10f)
        binding.mapView.map.addMarker(center)

        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                center.position!!,
                14f
            )
        )

        fenceList.forEach {
            val circle = binding.mapView.map.addCircle(
                CircleOptions()
                    .center(
                        LatLng(
                            it.fenceInfoBean.fenceLatitude,
                            it.fenceInfoBean.fenceLongitude
                        )
                    )
                    .radius(150.0)
                    .fillColor(getCol(it.fillColor))
                    .strokeColor(getCol(it.strokeColor))
                    .strokeWidth(5f)
            )
            circleMap[LatLng(
                it.fenceInfoBean.fenceLatitude,
                it.fenceInfoBean.fenceLongitude
            )] = circle
        }
    }

    /**
     * Entry 0 is left out of the upload, so a list of three sends two fence beans under the plan
     * number.
     */
    private fun uploadFences() {
        planBean.planNo = planId
        planBean.fenceList.clear()
        fenceList.forEachIndexed { i, it ->
            if (i != 0) {
                planBean.fenceList.add(it.fenceInfoBean)
            }
        }
        showLoadingDialog()
        mViewModel.updateFence(planBean)
    }

    private fun initMap() {
        val style = MyLocationStyle()
        style.myLocationType(5)
        binding.mapView.map.setMyLocationStyle(style)
        binding.mapView.map.uiSettings.isGestureScaleByMapCenter = true
        binding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.bindCustomMapStyle()
        // Taps are rejected once three or more entries are saved; unsaved entries do not count
        // toward the limit.
        binding.mapView.map.addOnMapClickListener {
            if (fenceList.filter { fence -> fence.isSave }.size >= 3) {
                "最多添加 3 个电子围栏".toast()
                return@addOnMapClickListener
            }
            // The previous pending circle is erased before geocoding, so only one unsaved circle
            // is shown at a time.
            currentCircle?.run {
                remove()
                currentCircle = null
            }
            showLoadingDialog()
            // Reverse geocode of the tapped point within a 200 m radius; the result arrives in the
            // listener set by initGeocodeListener.
            geocodeSearch.getFromLocationAsyn(
                RegeocodeQuery(
                    LatLonPoint(it.latitude, it.longitude),
                    200f,
                    GeocodeSearch.AMAP
                )
            )
        }

        // Circles are drawn before the listener is attached, but no geocode can finish before a
        // tap, so the order is harmless.
        drawFences()
        initGeocodeListener()
    }

    override fun startObserve() {
        mViewModel.updateFenceSuc.observe(this) {
            dismissLoadingDialog()
            "修改电子围栏成功".toast()
        }
        mViewModel.updateFenceErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before binding.mapView.map is configured in initMap.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        footBinding.saveView.text =
            if (planId.isNotEmpty()) "修改电子围栏" else "保存电子围栏"
        // The save button lives in the list footer, so it scrolls with the fence rows.
        adapter.addFooterView(footBinding.root)
        binding.fenceTitle.text = "电子围栏列表（${fenceList.size}）"
        binding.fenceList.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(adapter).setList(fenceList)

    }

    /**
     * Leaving is refused while any entry is unsaved; otherwise the whole list, including entry 0,
     * is returned as the "bean" result.
     */
    override fun onBackPressed() {
        if (fenceList.any { !it.isSave }) {
            "您还有未保存的电子围栏".toast()
            return
        }
        val intent = Intent()
        intent.putExtra("bean", fenceList)
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun onClick() {
        binding.titleBar.leftView.invoke {
            onBackPressed()
        }

        // Saving promotes every pending entry and hides the button until the next successful tap
        // shows it again.
        footBinding.saveView.invoke {
            fenceList.filter { !it.isSave }.forEach {
                it.canDel = true
                it.isSave = true
            }
            adapter.setList(fenceList)
            // Clearing the reference keeps the next tap from removing the circle that was just
            // saved.
            currentCircle = null
            footBinding.saveView.gone()
            binding.fenceTitle.text = "电子围栏列表（${fenceList.size}）"
            if (planId.isNotEmpty()) {
                uploadFences()
            }

        }
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Inflated against the list's parent with attachToRoot false, so layout params are resolved
     * but the adapter decides where the footer goes.
     */
    private val footBinding by lazy {
        val parent = binding.fenceList.parent as ViewGroup
        FootFenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val adapter: FenceAdapter by lazy {
        val listener = object : AdapterListener {
            // Takes the index from the adapter callback and updates the list, map, title and
            // delete flags in turn.
            override fun deleteFence(pos: Int) {
                val fence = fenceList.removeAt(pos)
                // A fence not centered on the destination makes the map clear and redraw
                // everything, marker included; a fence at the destination only has its own circle
                // removed.
                if (fence.fenceInfoBean.fenceLatitude != latitude || fence.fenceInfoBean.fenceLongitude != longitude) {
                    binding.mapView.map.clear()
                    drawFences()
                } else {
                    circleMap[LatLng(
                        fence.fenceInfoBean.fenceLatitude,
                        fence.fenceInfoBean.fenceLongitude
                    )]?.run {
                        this.remove()
                        circleMap.remove(LatLng(
                            fence.fenceInfoBean.fenceLatitude,
                            fence.fenceInfoBean.fenceLongitude
                        ))
                    }
                }


                adapter.notifyItemRemoved(pos)
                binding.fenceTitle.text = "电子围栏列表（${fenceList.size}）"
                // A pending last entry cannot be deleted; otherwise, with more than one entry, the
                // last is deletable only when over two remain (two gives false, three gives true).
                if (fenceList.isNotEmpty() && fenceList.last().isSave.not()) {
                    fenceList.last().canDel = false
                } else {
                    if (fenceList.size > 1) {
                        fenceList.last().canDel = fenceList.size > 2
                    }
                }
                if (planId.isNotEmpty()) {
                    uploadFences()
                }
            }
        }
        // The adapter hands back an item, which is turned into an index with indexOf, so the first
        // equal entry is the one removed.
        FenceAdapter { listener.deleteFence(fenceList.indexOf(it)) }
    }

    /**
     * The launching screen must supply an ArrayList under "bean"; a missing extra makes this cast
     * throw on first use.
     */
    private val fenceList by lazy {
        intent?.getSerializableExtra("bean") as ArrayList<FenceInfoEntity>
    }

    interface AdapterListener {
        fun deleteFence(pos: Int)
    }
}
