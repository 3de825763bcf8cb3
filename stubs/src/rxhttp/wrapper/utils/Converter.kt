/* Stand-in for RxHttp's rxhttp.wrapper.utils.convertTo (Converter.kt of rxhttp 2.x, not served). */
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.lang.reflect.Type
import kotlin.reflect.KClass

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convertTo(TypeToken.getParameterized(rawType.java, *types).type)

fun <R> Response.convertTo(type: Type): R {
    val body = body ?: throw IllegalStateException("response body is null")
    if (!isSuccessful) throw HttpStatusCodeException(this, body.string())
    return RxHttpPlugins.converter.convert(body, type, false)
}
