/* Stand-in for RxHttp's request params (rxhttp.wrapper.param.Param with NoBodyParam, FormParam and JsonParam, rxhttp 2.x, not served). */
package rxhttp.wrapper.param

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.ProgressCallback
import java.io.File
import java.net.URLConnection

class Param internal constructor(val method: String, url: String, private val body: BodyType) {
    enum class BodyType { NONE, FORM, JSON }

    var simpleUrl = url
        internal set
    private val headers = Headers.Builder()
    private val paths = LinkedHashMap<String, String>()
    private val fields = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()
    private val json = LinkedHashMap<String, Any?>()
    private var callback: ProgressCallback? = null

    val httpUrl: HttpUrl
        get() = paths.entries.fold(simpleUrl) { u, (k, v) -> u.replace("{$k}", v) }.toHttpUrl().newBuilder()
            .apply { if (body == BodyType.NONE) fields.forEach { addQueryParameter(it.first, it.second?.toString()) } }
            .build()

    fun addHeader(key: String, value: String) = apply { headers.add(key, value) }

    fun addPath(key: String, value: Any?) = apply { paths[key] = value.toString() }

    fun add(key: String, value: Any?) = apply { if (body == BodyType.JSON) json[key] = value else fields += key to value }

    fun addAll(map: Map<String, *>) = apply { map.forEach { (k, v) -> add(k, v) } }

    fun addAll(jsonObject: String) = apply { JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { add(it.key, it.value) } }

    fun addJsonElement(key: String, jsonElement: String) = add(key, JsonParser.parseString(jsonElement) as JsonElement)

    fun addFile(key: String, file: File) = apply { files += key to file }

    fun setProgressCallback(callback: ProgressCallback) = apply { this.callback = callback }

    fun buildRequest(): Request = Request.Builder().url(httpUrl).headers(headers.build())
        .method(method, requestBody()?.let { b -> callback?.let { ProgressBody(b, it) } ?: b }).build()

    private fun requestBody(): RequestBody? = when {
        body == BodyType.NONE -> null
        body == BodyType.JSON -> if (json.isEmpty()) ByteArray(0).toRequestBody() else RxHttpPlugins.converter.convert(json)
        files.isEmpty() -> FormBody.Builder().apply { fields.forEach { add(it.first, it.second?.toString() ?: "") } }.build()
        else -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { addFormDataPart(it.first, it.second?.toString() ?: "") }
            files.forEach { (k, f) -> addFormDataPart(k, f.name, f.asRequestBody(URLConnection.guessContentTypeFromName(f.name)?.toMediaTypeOrNull())) }
        }.build()
    }

    private class ProgressBody(private val body: RequestBody, private val callback: ProgressCallback) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var done = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: okio.Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    done += byteCount
                    callback.onProgress(if (total > 0) (done * 100 / total).toInt() else 0, done, total)
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }
}
