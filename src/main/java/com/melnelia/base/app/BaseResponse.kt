/*
 * Generic response wrapper holding a status code, optional message and payload.
 */
package com.melnelia.base.app

data class BaseResponse<T>(val code: Int, val msg: String?, val data: T)
