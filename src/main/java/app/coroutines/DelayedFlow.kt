package app.coroutines

import calls.Call
import timing.delay

/**
 * Returns the value of [source] after waiting [delayMs].
 */

class DelayedFlow<T>(
    private val source: Call<T>,
    private val delayMs: Long,
) : Call<T> {
    override suspend fun collect(): T {
        val result = source.collect()
        delay(delayMs)
        return result
    }
}
