/*
 * Passes the wrapped Await to a block, and the block's return value becomes this Await's result.
 */
package rxhttp

import rxhttp.wrapper.coroutines.Await

class InvokeWith(
    private val block: suspend (Await<Any?>) -> Any?,
    private val source: Await<Any?>
): Await<Any?> {
    override suspend fun await(): Any? {
        return block(source)
    }
}
