package com.melnelia.base.net

import com.melnelia.base.app.BaseResponse
import fd.f
import nd.d_2
import okhttp3.Response
import qd.k_2
import rxhttp.wrapper.utils.c
import java.io.IOException
import java.lang.reflect.Type

/**
 * @Description : 数据转换解析器
 */
@f(name = "Response", wrappers = [PageBean::class])
open class ResponseParser<T : Any> : k_2<T> {
    
    constructor() : super() {}
    
    constructor(type: Type) : super(type) {}
    
    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val baseResponse = response.c<BaseResponse<T>>(BaseResponse::class, *types)
        val data = baseResponse.data
        if (baseResponse.getCode() != 200 || data == null) {
            throw d_2(baseResponse.getCode().toString(), baseResponse.msg, response)
        }
        return if (data.toString() == "{}" || data.toString() == "{ }") baseResponse.msg as T
        else data
    }
}
