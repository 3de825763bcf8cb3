/* Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (rxhttp 2.x, not served). */
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
