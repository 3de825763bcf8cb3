/* Stand-in for RxHttp's rxhttp.wrapper.cahce.CacheMode (rxhttp 2.x, not served; the package's spelling is the library's). */
package rxhttp.wrapper.cahce

enum class CacheMode { ONLY_NETWORK, ONLY_CACHE, NETWORK_SUCCESS_WRITE_CACHE, READ_CACHE_FAILED_REQUEST_NETWORK, REQUEST_NETWORK_FAILED_READ_CACHE }
