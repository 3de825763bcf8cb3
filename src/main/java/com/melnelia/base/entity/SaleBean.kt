/*
 * Holds a user record as strings, with phone the only field allowed to be null. Implementing
 * Serializable lets instances pass through Java object serialization.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class SaleBean(
	val authenticated: String,
	val avatar: String,
	val createTime: String,
	val delFlag: String,
	val lockFlag: String,
	val name: String,
	val nickname: String,
	val phone: String?,
	val updateTime: String,
	val userId: String,
	val username: String
) : Serializable
