package rxhttp

import rxhttp.wrapper.coroutines.Await
import kotlinx.coroutines.delay

/**
 * Returns the value of [source] after waiting [delayMs].
 */

class DelayedFlow<T>(
    private val source: Await<T>,
    private val delayMs: Long,
) : Await<T> {
    override suspend fun await(): T {
        val result = source.await()
        delay(delayMs)
        return result
    }
}
