package com.melnelia.base.util

import com.google.gson.Gson

/**
 * Gson 转换工具
 */
object GsonUtil {
    private val gson = Gson()

    /**
     * 对象转成json字符串
     */
    @JvmStatic
    fun GsonString(any: Any?): String = gson.toJson(any)

    /**
     * json字符串转成对象
     */
    @JvmStatic
    fun <T> GsonToBean(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)
}
