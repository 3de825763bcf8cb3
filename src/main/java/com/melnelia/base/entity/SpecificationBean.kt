package com.melnelia.base.entity

data class SpecificationBean(
    val specificationId: String,
    val specificationName: String
)
