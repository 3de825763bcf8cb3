package com.melnelia.common.activity

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.melnelia.R
import com.melnelia.base.util.ext.toast

import y0.b_2
import y0.d_2
import y0.g_2
import y0.i_2
import y0.k_2
import y0.l_2
import y0.m_2
import y0.o_2
import y0.q_2

/**
 * 最新位置回调
 */
class LatestPointListener(private val owner: MapRoutePlanActivity) : l_2{
    override fun a(response: o_2?) {
    }

    override fun b(response: d_2?) {
    }

    override fun c(response: b_2?) {
    }

    override fun d(response: q_2?) {
    }

    override fun e(response: i_2?) {
    }

    override fun f(response: k_2?) {
        if(response != null){
            if(response.i()){
                val s = response.o().b()
                owner.markerOptions.position(LatLng(s.j(),s.k()))
                owner.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_location))
                owner.markerOptions.draggable(false)
                owner.markerOptions.anchor(0.5f,1.0f)
                owner.markerOptions.alpha(1.0f)
                owner.markerOptions.zIndex(10f)
                owner.updateCurrentMarker()
                owner.binding.bmapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(s.j(),s.k()),18.0f))
            }else{
                "查询实时位置失败".toast()
            }
        }
    }

    override fun g(response: m_2?) {
    }

    override fun h(response: g_2?) {
    }
}
