/* Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException and ParseException (rxhttp 2.x, not served). */
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class HttpStatusCodeException(response: Response, val result: String?) : IOException(response.message) {
    val statusCode = response.code
    val requestUrl = response.request.url.toString()
}

class ParseException(val errorCode: String, message: String?, response: Response) : IOException(message) {
    val requestUrl = response.request.url.toString()
}
