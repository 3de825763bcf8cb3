/*
 * Unwraps the BaseResponse envelope for RxHttp's Response parser and converts the body with the
 * requested type arguments; a code other than 200 or null data becomes a ParseException carrying
 * code and msg.
 */
package com.melnelia.base.net

import com.melnelia.base.app.BaseResponse
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * @Description : 数据转换解析器
 */
@Parser(name = "Response", wrappers = [PageBean::class])
open class ResponseParser<T : Any> : TypeParser<T> {
    
    constructor() : super() {}
    
    constructor(type: Type) : super(type) {}
    
    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val baseResponse = response.convertTo<BaseResponse<T>>(BaseResponse::class, *types)
        val data = baseResponse.data
        if (baseResponse.code != 200 || data == null) {
            throw ParseException(baseResponse.code.toString(), baseResponse.msg, response)
        }
        // Data that prints as an empty object, "{}" or "{ }", is replaced by the msg text.
        return if (data.toString() == "{}" || data.toString() == "{ }") baseResponse.msg as T
        else data
    }
}
