/*
 * Awaits the source and returns a fixed fallback if it throws.
 */
package rxhttp

import rxhttp.wrapper.coroutines.Await

class RecoverValue(
    private val source: Await<Any?>,
    private val fallback: Any?
): Await<Any?> {
    override suspend fun await(): Any? {
        try {
            return source.await()
        } catch (throwable: Throwable) {
            // The caught throwable is dropped without being rethrown.
            return fallback
        }
    }
}
