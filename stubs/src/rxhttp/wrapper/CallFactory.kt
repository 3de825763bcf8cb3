/* Stand-in for RxHttp's rxhttp.wrapper.CallFactory (rxhttp 2.x, not served): what makes the OkHttp call. */
package rxhttp.wrapper

interface CallFactory {
    fun newCall(): okhttp3.Call
}
