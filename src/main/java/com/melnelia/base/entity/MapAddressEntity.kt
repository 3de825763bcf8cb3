/*
 * One address entry with coordinates; coordinates and isSelected stay mutable, and selection
 * starts false.
 */
package com.melnelia.base.entity

data class MapAddressEntity(
    val id: String,
    // 地址名称
    val address: String,
    // 地址详细信息
    val info: String,
    // 纬度
    var latitude: Double,
    // 经度
    var longitude: Double,
    // 是否被选中
    var isSelected: Boolean = false,
)
