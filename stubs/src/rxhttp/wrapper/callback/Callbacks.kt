/* Stand-in for RxHttp's rxhttp.wrapper.callback.ProgressCallback and IConverter (rxhttp 2.x, not served). */
package rxhttp.wrapper.callback

import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

fun interface ProgressCallback {
    fun onProgress(progress: Int, currentSize: Long, totalSize: Long)
}

interface IConverter {
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T

    fun <T> convert(value: T): RequestBody
}
