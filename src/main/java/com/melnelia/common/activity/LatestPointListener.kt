/*
 * Receives track-service callbacks for the map route activity, but only the latest-point callback
 * does any work. On a successful response it writes the point, icon and display settings into the
 * owner's shared markerOptions, then asks the owner to redraw its current marker, then zooms the
 * owner's map camera to that point. A failed response shows a toast, and a null response is
 * ignored. The owner's markerOptions must be fully set before updateCurrentMarker is called,
 * because that call reads them. Every other callback is left empty.
 */
package com.melnelia.common.activity

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.melnelia.R
import com.melnelia.base.util.ext.toast

import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.DistanceResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.ParamErrorResponse
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.api.track.query.model.QueryTrackResponse

/**
 * 最新位置回调
 */
class LatestPointListener(private val owner: MapRoutePlanActivity) : OnTrackListener{
    override fun onQueryTerminalCallback(response: QueryTerminalResponse?) {
    }

    override fun onAddTrackCallback(response: AddTrackResponse?) {
    }

    override fun onCreateTerminalCallback(response: AddTerminalResponse?) {
    }

    override fun onQueryTrackCallback(response: QueryTrackResponse?) {
    }

    override fun onHistoryTrackCallback(response: HistoryTrackResponse?) {
    }

    override fun onLatestPointCallback(response: LatestPointResponse?) {
        if(response != null){
            // A non-null response can still report failure, and that case only shows a toast.
            if(response.isSuccess()){
                // The point's latitude and longitude are read twice: once for the marker and once
                // for the camera target.
                val s = response.getLatestPoint().getPoint()
                owner.markerOptions.position(LatLng(s.getLat(),s.getLng()))
                owner.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_location))
                owner.markerOptions.draggable(false)
                // An anchor of (0.5, 1.0) puts the bottom centre of the car icon on the
                // coordinate.
                owner.markerOptions.anchor(0.5f,1.0f)
                owner.markerOptions.alpha(1.0f)
                owner.markerOptions.zIndex(10f)
                // This must follow all the markerOptions setters, so the owner draws the fully
                // configured marker.
                owner.updateCurrentMarker()
                // The camera moves to the same point as the marker at zoom level 18.
                owner.binding.bmapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(s.getLat(),s.getLng()),18.0f))
            }else{
                "查询实时位置失败".toast()
            }
        }
    }

    override fun onParamErrorCallback(response: ParamErrorResponse?) {
    }

    override fun onDistanceCallback(response: DistanceResponse?) {
    }
}
