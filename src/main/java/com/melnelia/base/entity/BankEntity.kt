/*
 * Serializable, immutable record pairing a bank's name with its code and bin.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class BankEntity(
    val bankBin: String,
    val bankCode: String,
    val bankName: String
) : Serializable
