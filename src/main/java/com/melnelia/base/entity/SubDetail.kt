/*
 * Pairs powerUpTime with productCount, both held as strings; unlike Sub, it is not Serializable.
 */
package com.melnelia.base.entity

data class SubDetail(
    val powerUpTime: String,
    val productCount: String
) {
}
