/*
 * Runs source again after each failure, pausing delayMs, until onError declines or the remaining
 * count, kept across await calls, runs out.
 */
package rxhttp

import rxhttp.wrapper.coroutines.Await
import kotlinx.coroutines.delay

/**
 * Retries [source] after a failure while attempts remain and [onError]
 * returns true, waiting [delayMs] before each retry.
 */
public class RetryOnError<T>(
    times: Long,
    private val source: Await<T>,
    private val onError: suspend (Throwable) -> Boolean,
    private val delayMs: Long,
) : Await<T> {
    var remaining: Long = times

    override suspend fun await(): T {
        while (true) {
            try {
                return source.await()
            } catch (error: Throwable) {
                val attempt = remaining
                // Long.MAX_VALUE is never decremented, so it allows unlimited retries.
                if (attempt != Long.MAX_VALUE) {
                    remaining = attempt - 1L
                }
                val retry = onError(error)
                // onError runs even on the last failure; with times 2, failures see attempt 2, 1,
                // then 0, so the third failure is rethrown.
                if (attempt <= 0 || !retry) {
                    throw error
                }
                delay(delayMs)
            }
        }
    }
}
