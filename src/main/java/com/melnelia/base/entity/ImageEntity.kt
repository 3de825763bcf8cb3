/*
 * Holds an image path with a selection flag; Serializable, both mutable with defaults.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class ImageEntity(
    var imageNetPath:String = "",
    var isSelected:Boolean = false
):Serializable
