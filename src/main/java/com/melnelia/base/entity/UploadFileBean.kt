/*
 * Wraps one non-null url string; equality and copy come from data class.
 */
package com.melnelia.base.entity

data class UploadFileBean(
    val url: String
)
