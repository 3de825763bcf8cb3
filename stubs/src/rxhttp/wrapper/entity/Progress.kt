/* Stand-in for RxHttp's rxhttp.wrapper.entity.Progress and ProgressT (rxhttp 2.x, not served). */
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

class ProgressT<T>(progress: Int, currentSize: Long, totalSize: Long) : Progress(progress, currentSize, totalSize) {
    var result: T? = null

    constructor(result: T) : this(100, 0, 0) { this.result = result }
}
