/* Stand-in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp:rxhttp 2.x, not served): the OkHttpClient, converter and param hook every request uses. */
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.param.Param
import java.io.File

object RxHttpPlugins {
    var okClient: OkHttpClient = OkHttpClient()
        private set
    lateinit var converter: IConverter
        private set
    private var onParamAssembly: ((Param) -> Param)? = null

    @JvmStatic fun init(client: OkHttpClient) = apply { okClient = client }
    fun setConverter(converter: IConverter) = apply { this.converter = converter }
    fun setDebug(debug: Boolean, segmentPrint: Boolean) = this
    // NETWORK_SUCCESS_WRITE_CACHE only writes the cache and never reads it: nothing to do here
    fun setCache(dir: File, maxSize: Long, mode: CacheMode, cacheValidTime: Long) = this
    fun setOnParamAssembly(hook: (Param) -> Param) = apply { onParamAssembly = hook }

    fun onParamAssembly(param: Param): Param = onParamAssembly?.invoke(param) ?: param
}
