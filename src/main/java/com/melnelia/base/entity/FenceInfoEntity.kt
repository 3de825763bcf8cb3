/*
 * Wraps a fence bean with fill and stroke colour ints and two flags; serializing it also
 * serializes the nested FenceInfoBean, which is Serializable.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class FenceInfoEntity(
    var fenceInfoBean: FenceInfoBean,
    var fillColor: Int,
    var strokeColor: Int,
    var canDel: Boolean = false,
    var isSave: Boolean = true
) : Serializable {
    /**
     * The nested bean prints through its own toString override.
     */
    override fun toString(): String {
        return "FenceInfoEntity(fenceInfoBean=$fenceInfoBean, fillColor=$fillColor, strokeColor=$strokeColor, canDel=$canDel, isSave=$isSave)"
    }
}
