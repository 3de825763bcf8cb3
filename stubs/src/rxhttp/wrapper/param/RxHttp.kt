/*
 * Stand-in for the class rxhttp-compiler (RxHttp 2.x, not served) generates in the app: rxhttp.wrapper.param.RxHttp
 * with RxHttpNoBodyParam, RxHttpFormParam and RxHttpJsonParam. The domains come from the @DefaultDomain and
 * @Domain fields of com.melnelia.base.net.Url, read at request time.
 */
package rxhttp.wrapper.param

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain
import rxhttp.wrapper.callback.ProgressCallback
import java.io.File
import java.lang.reflect.Field

@Suppress("UNCHECKED_CAST")
open class RxHttp<R : RxHttp<R>> protected constructor(val param: Param) : CallFactory {
    private var request: Request? = null

    fun add(key: String, value: Any?) = apply { param.add(key, value) } as R
    fun addPath(key: String, value: Any?) = apply { param.addPath(key, value) } as R
    fun addAll(map: Map<String, *>) = apply { param.addAll(map) } as R
    fun addHeader(key: String, value: String) = apply { param.addHeader(key, value) } as R
    fun setDomainTopgyUpdateIfAbsent() = apply { setDomainIfAbsent(domain { it.getAnnotation(Domain::class.java)?.name == "pgyUpdate" }) } as R

    private fun setDomainIfAbsent(domain: String?) {
        val url = param.simpleUrl
        if (domain != null && !url.startsWith("http")) param.simpleUrl = domain.trimEnd('/') + "/" + url.trimStart('/')
    }

    fun buildRequest(): Request = request ?: run {
        setDomainIfAbsent(domain { it.isAnnotationPresent(DefaultDomain::class.java) })
        RxHttpPlugins.onParamAssembly(param).buildRequest().also { request = it }
    }

    override fun newCall(): Call = RxHttpPlugins.okClient.newCall(buildRequest())

    fun execute(): Response = newCall().execute()

    companion object {
        private fun domain(pick: (Field) -> Boolean): String? =
            runCatching { Class.forName("com.melnelia.base.net.Url").fields.firstOrNull(pick)?.get(null) as String? }.getOrNull()

        @JvmStatic fun get(url: String) = RxHttpNoBodyParam(Param("GET", url, Param.BodyType.NONE))
        @JvmStatic fun postForm(url: String) = RxHttpFormParam(Param("POST", url, Param.BodyType.FORM))
        @JvmStatic fun putForm(url: String) = RxHttpFormParam(Param("PUT", url, Param.BodyType.FORM))
        @JvmStatic fun postJson(url: String) = RxHttpJsonParam(Param("POST", url, Param.BodyType.JSON))
        @JvmStatic fun putJson(url: String) = RxHttpJsonParam(Param("PUT", url, Param.BodyType.JSON))
        @JvmStatic fun deleteJson(url: String) = RxHttpJsonParam(Param("DELETE", url, Param.BodyType.JSON))
    }
}

class RxHttpNoBodyParam(param: Param) : RxHttp<RxHttpNoBodyParam>(param)

class RxHttpFormParam(param: Param) : RxHttp<RxHttpFormParam>(param) {
    fun addFile(key: String, file: File) = apply { param.addFile(key, file) }
    fun setProgressCallback(callback: ProgressCallback) = apply { param.setProgressCallback(callback) }
}

class RxHttpJsonParam(param: Param) : RxHttp<RxHttpJsonParam>(param) {
    fun addAll(jsonObject: String) = apply { param.addAll(jsonObject) }
    fun addJsonElement(key: String, jsonElement: String) = apply { param.addJsonElement(key, jsonElement) }
}
