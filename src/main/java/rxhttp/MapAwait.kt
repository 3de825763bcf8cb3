/*
 * Awaits the source, then passes its value through the transform.
 */
package rxhttp

import rxhttp.wrapper.coroutines.Await

class MapAwait(
    private val source: Await<Any?>,
    private val transform: suspend (Any?) -> Any?
): Await<Any?> {
    override suspend fun await(): Any? {
        // If this throws, the transform is skipped.
        val value = source.await()
        return transform(value)
    }
}
