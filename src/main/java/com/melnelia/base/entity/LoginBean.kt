/*
 * Holds a login token response: access and refresh tokens, expiry, scope, tenant and user
 * identity.
 */
package com.melnelia.base.entity

data class LoginBean(
    val access_token: String,
    val active: Boolean,
    val client_id: String,
    val expires_in: String,
    val refresh_token: String,
    val scope: String,
    val tenantId: String,
    val token_type: String,
    val user_id: String,
    val username: String
)
