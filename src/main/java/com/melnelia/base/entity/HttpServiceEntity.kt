/*
 * Pairs a service name with its URL; the mutable selection flag starts false unless given.
 */
package com.melnelia.base.entity

data class HttpServiceEntity(
    val serviceName:String,
    val serviceUrl:String,
    var isSelected: Boolean = false
)
