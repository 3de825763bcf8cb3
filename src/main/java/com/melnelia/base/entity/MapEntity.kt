/*
 * Pairs a string id with a map name; both fields are read-only.
 */
package com.melnelia.base.entity

data class MapEntity(
    val id: String,
    // 地图的名称
    val mapName: String
)
