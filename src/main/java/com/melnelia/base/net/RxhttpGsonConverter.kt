package com.melnelia.base.net

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import java.lang.reflect.Type

/**
 * @Description : Gson 数据转换器
 */
class RxhttpGsonConverter private constructor(private val gson: Gson) : IConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        val result = body.string()
        if (type == String::class.java) return result as T
        return gson.fromJson<T>(result, type) ?: throw IllegalStateException("GsonConverter Could not deserialize body as $type")
    }

    override fun <T> convert(value: T): RequestBody = gson.toJson(value).toRequestBody(JSON)

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        @JvmStatic
        fun create(gson: Gson = Gson()) = RxhttpGsonConverter(gson)
    }
}
