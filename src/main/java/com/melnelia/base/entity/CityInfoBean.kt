/*
 * Mutable tree node whose children list nests more CityInfoBean entries, with every field
 * defaulting to empty.
 */
package com.melnelia.base.entity

data class CityInfoBean(
    var code: String = "",
    var name: String = "",
    var province: String = "",
    var children: List<CityInfoBean> = emptyList()
)
