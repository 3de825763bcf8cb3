package com.melnelia.base.entity

import java.io.Serializable

/**
 * 客户距离实体
 */
class ProductDistanceEntity(
    var address: String? = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0
) : Serializable
