package app.coroutines

import calls.Call
import timing.delay

/**
 * Retries [source] after a failure while attempts remain and [onError]
 * returns true, waiting [delayMs] before each retry.
 */
public class RetryOnError<T>(
    times: Long,
    private val source: Call<T>,
    private val onError: suspend (Throwable) -> Boolean,
    private val delayMs: Long,
) : Call<T> {
    var remaining: Long = times

    override suspend fun collect(): T {
        while (true) {
            try {
                return source.collect()
            } catch (error: Throwable) {
                val attempt = remaining
                if (attempt != Long.MAX_VALUE) {
                    remaining = attempt - 1L
                }
                val retry = onError(error)
                if (attempt <= 0 || !retry) {
                    throw error
                }
                delay(delayMs)
            }
        }
    }
}
