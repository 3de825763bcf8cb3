/*
 * Serializable holder for one fence point's latitude, longitude and address text.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class FenceInfoBean(val fenceLatitude: Double,val fenceLongitude: Double, val fenceAddress: String) :
    Serializable {

    /**
     * Prints all three fields as name=value pairs in constructor order.
     */
    override fun toString(): String {
        return "FenceInfoBean(fenceLatitude=$fenceLatitude, fenceLongitude=$fenceLongitude, fenceAddress=$fenceAddress)"
    }
}
