/*
 * Pairs an image URL with a type name, both given fixed defaults.
 */
package com.melnelia.base.entity

data class ProductTypeStaggerEntity(
    val imageUrl: String = "https://www.keaidian.com/uploads/allimg/190424/24110307_23.jpg",
    val typeName: String = "高模量沥青混合料"
)
