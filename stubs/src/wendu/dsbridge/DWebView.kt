/*
 * Stand-in for DSBridge's DWebView (com.github.wendux:DSBridge-Android), which no registry here serves: a WebView
 * that exposes Java objects to the page's JavaScript and calls the page's handlers, handing back their return value.
 */
package wendu.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import org.json.JSONArray

class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        addJavascriptInterface(obj, namespace?.takeIf { it.isNotEmpty() } ?: "_dsbridge")
    }

    fun removeJavascriptObject(namespace: String?) {
        removeJavascriptInterface(namespace?.takeIf { it.isNotEmpty() } ?: "_dsbridge")
    }

    fun callHandler(method: String, args: Array<out Any?>?, handler: OnReturnValue<Any?>?) {
        val js = "window.$method && window.$method.apply(null, ${JSONArray(args?.toList() ?: emptyList<Any?>())})"
        post { evaluateJavascript(js) { value -> handler?.onValue(value) } }
    }
}
