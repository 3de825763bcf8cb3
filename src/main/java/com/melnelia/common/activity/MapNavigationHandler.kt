/*
 * Opens one of three external map apps to navigate to the owner's endLatLng, using the owner's
 * receive address as the label. An id that matches none of the three options does nothing.
 */
package com.melnelia.common.activity

import com.melnelia.base.entity.MapEntity
import com.melnelia.base.op.MapOp
import com.melnelia.base.util.MapNavigationUtil

//点击导航
class MapNavigationHandler(private val owner: MapRoutePlanActivity) : (MapEntity)-> Unit{
    override fun invoke(mapEntity: MapEntity) {
        when(mapEntity.id){
            // endLatLng must be set before this runs, or the !! throws. A missing address becomes
            // an empty string.
            MapOp.A_MAP.id-> MapNavigationUtil.openAMap(owner,owner.endLatLng!!.latitude,owner.endLatLng!!.longitude,owner.mapRouteBean?.receiveAddress?:"")
            MapOp.BAIDU_MAP.id-> MapNavigationUtil.openBaiduMap(owner,owner.endLatLng!!.latitude,owner.endLatLng!!.longitude,owner.mapRouteBean?.receiveAddress?:"")
            MapOp.TENCENT_MAP.id-> MapNavigationUtil.openTencentMap(owner,owner.endLatLng!!.latitude,owner.endLatLng!!.longitude,owner.mapRouteBean?.receiveAddress?:"")
        }
    }
}
