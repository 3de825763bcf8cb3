/*
 * Holds access and refresh token strings, both empty when omitted.
 */
package com.melnelia.base.entity

data class TokenBean(
    val access_token: String = "",
    val refresh_token: String = ""
)
