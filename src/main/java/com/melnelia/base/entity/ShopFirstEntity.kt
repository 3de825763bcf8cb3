/*
 * Holds one company's group of cart items, with its selection flag, sales contact, coordinate
 * strings and a duration.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Only arrayList has no default, so every constructor call must pass the item list.
 */
data class ShopFirstEntity(
    val companyId: String = "",
    val companyName: String? = "",
    var arrayList: MutableList<ShopSecondEntity>,
    var isSelected: Boolean = false,
    var salesId: String? = "",
    var salesName: String? = "",
    var longitude: String = "",
    var latitude: String = "",
    var duration: Long = 0,
    var showDuration: Boolean = false
) : Serializable
