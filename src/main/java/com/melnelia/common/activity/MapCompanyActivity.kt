package com.melnelia.common.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.bindCustomMapStyle
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityMapCompanyBinding

/**
 * 地图上查看一个位置（异常上报地点 / 公司位置）
 */
@Route(path = "/app/mapCompany")
class MapCompanyActivity : BaseActivity<ActivityMapCompanyBinding, CommonViewModel>() {

    private val mapTitle by lazy { intent?.getStringExtra("title") ?: "" }
    private val latitude by lazy { intent?.getDoubleExtra("latitude", 0.0) ?: 0.0 }
    private val longitude by lazy { intent?.getDoubleExtra("longitude", 0.0) ?: 0.0 }

    override fun initView(savedInstanceState: Bundle?) {
        binding.companyTb.setTitle(mapTitle)
        binding.bmapView.onCreate(savedInstanceState)
        binding.bmapView.bindCustomMapStyle()
        val position = LatLng(latitude, longitude)
        binding.bmapView.map.addMarker(
            MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_red_location))
                .draggable(false).anchor(0.5f, 1.0f)
        )
        binding.bmapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
    }

    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.bmapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.bmapView.onDestroy()
        super.onDestroy()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
