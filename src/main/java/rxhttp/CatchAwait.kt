/*
 * Wraps an Await so that a failure is replaced by a value the handler computes.
 */
package rxhttp

import rxhttp.wrapper.coroutines.Await

class CatchAwait(
    private val source: Await<Any?>,
    private val handler: suspend (Throwable) -> Any?
): Await<Any?> {
    override suspend fun await(): Any? {
        return try {
            source.await()
        } catch (throwable: Throwable) {
            // An exception thrown by the handler itself propagates to the caller.
            handler(throwable)
        }
    }
}
